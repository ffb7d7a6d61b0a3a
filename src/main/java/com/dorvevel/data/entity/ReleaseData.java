/*
 * Maps the same four names as DiscoverDataDTO, but reads them from a property called "type", not
 * "_type", so JSON written for one root does not deserialize as the other unchanged.
 */
package com.dorvevel.data.entity;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        include = JsonTypeInfo.As.PROPERTY
)
@JsonSubTypes(value = {
        @JsonSubTypes.Type(name = "share", value = ShareData.class),
        @JsonSubTypes.Type(name = "question", value = QuestionData.class),
        @JsonSubTypes.Type(name = "vote", value = VoteData.class),
        @JsonSubTypes.Type(name = "hole", value = HoleData.class)
})
public abstract class ReleaseData {
}
