/*
 * Builds a collage at a fixed size and prints where each child lands, so a layout mode can be
 * inspected by eye. The static collage builder measures and then lays out the group, and both this
 * printout and CollageViewGroupTest read the children's edges afterwards. The screen density comes
 * from the class-level Robolectric config.
 */
package com.renlazo.turbanrajasthani.photocollage.viewgroups;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The library in use: a 1080 x 1000 collage of six children on an xhdpi screen, in the mode
 * given by the system property "mode" (0 when none is given). Prints each child's rectangle.
 * Run it with: mvn -q test -Dtest=CollageExample -Dmode=6
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CollageExample {

    /**
     * Adds childCount views, measures the group, then lays it out at the origin. After this, each
     * child's getLeft, getTop, getRight and getBottom hold its final rectangle.
     */
    static CollageViewGroup collage(int layoutMode, int childCount) {
        Context context = RuntimeEnvironment.getApplication();
        CollageViewGroup group = new CollageViewGroup(context, layoutMode);
        for (int i = 0; i < childCount; i++) {
            // Cells line up only when each child takes the whole cell it is offered.
            group.addView(new View(context), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Measure has to run before layout. EXACTLY specs pin the offered size to the same 1080 x
        // 1000 that layout then uses.
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Layout starts at 0, 0, so the child edges are in the group's own coordinates.
        group.layout(0, 0, 1080, 1000);
        return group;
    }

    @Test
    public void printCollage() {
        // With no property, mode 0 is used. A value that is not a number makes parseInt throw,
        // which fails the test.
        int mode = Integer.parseInt(System.getProperty("mode", "0"));
        CollageViewGroup group = collage(mode, 6);
        System.out.println("layoutMode " + mode + ", group 1080 x 1000, child: left, top, right, bottom");
        // Children print in the order they were added, numbered from 1.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            System.out.println("child " + (i + 1) + ": " + child.getLeft() + ", " + child.getTop()
                    + ", " + child.getRight() + ", " + child.getBottom());
        }
    }
}
