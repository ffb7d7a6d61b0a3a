/*
 * Adapts one of six ReleaseViewModel filter functions to java.util.function.Predicate. The kind
 * field chooses which filter test delegates to, and function is passed through to that filter
 * unchanged together with the tested object.
 */
package com.dorvevel.love.screen.discover;

import A0.c_2;

import java.util.function.Predicate;

public final class ReleasePredicate implements Predicate {
    public final int kind;
    public final c_2 function;

    public ReleasePredicate(c_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        c_2 function = this.function;
        // kind selects which ReleaseViewModel filter this predicate delegates to
        switch (kind) {
            case 0:
                return ReleaseViewModel.testReport(function, obj);
            case 1:
                return ReleaseViewModel.testReportItem(function, obj);
            case 2:
                return ReleaseViewModel.testInfo(function, obj);
            case 3:
                return ReleaseViewModel.testInfoItem(function, obj);
            case 4:
                return ReleaseViewModel.testDisinterest(function, obj);
            // Any kind outside 0 to 4 lands here, including negative values and 5, so for example
            // kind 9 also runs testDisinterestItem.
            default:
                return ReleaseViewModel.testDisinterestItem(function, obj);
        }
    }
}
