/*
 * Declares the abstract root for polymorphic JSON in Jackson. The "_type" property picks the
 * subclass: "share", "question", "vote" or "hole". By default, a missing or unlisted name makes
 * deserialization fail.
 */
package com.dorvevel.data.dto.discover;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "_type",
        include = JsonTypeInfo.As.PROPERTY
)
@JsonSubTypes(value = {
        @JsonSubTypes.Type(name = "share", value = ShareDataDTO.class),
        @JsonSubTypes.Type(name = "question", value = QuestionDataDTO.class),
        @JsonSubTypes.Type(name = "vote", value = VoteDataDTO.class),
        @JsonSubTypes.Type(name = "hole", value = HoleDataDTO.class)
})
public abstract class DiscoverDataDTO {
}
