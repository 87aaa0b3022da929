/*
 * Checks every layout mode against hand-worked child rectangles, and checks that five children, or
 * mode 10, leave every child unplaced. Both tests build their groups through
 * CollageExample.collage and flatten them with rectangles so that whole layouts compare in one
 * assertion.
 */
package com.renlazo.turbanrajasthani.photocollage.viewgroups;

import static org.junit.Assert.assertArrayEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On xhdpi, padding is 10 px and gap 20 px; the group is 1080 x 1000 with six MATCH_PARENT children. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CollageViewGroupTest {

    /**
     * Captures left, top, right and bottom per child, in child order.
     */
    private static int[][] rectangles(CollageViewGroup group) {
        int[][] out = new int[group.getChildCount()][];
        for (int i = 0; i < out.length; i++) {
            View child = group.getChildAt(i);
            out[i] = new int[] {child.getLeft(), child.getTop(), child.getRight(), child.getBottom()};
        }
        return out;
    }

    @Test
    public void eachModePlacesTheSixChildrenInItsGrid() {
        // Indexed by mode, then by child. With 10 px padding and 20 px gaps, three columns share
        // 1080 - 20 - 40 = 1020, which gives 340 each (10-350, 370-710, 730-1070). Two columns
        // share 1040, 520 each (10-530, 550-1070). Two rows share 960, 480 each (10-490, 510-990).
        // Three rows share 940, which gives 313 after the fraction is dropped (10-323, 343-656,
        // 676-989), so the last row ends at 989. Spanning cells include the gap, for example
        // 10-710.
        int[][][] expected = {
            {{10, 10, 350, 490}, {370, 10, 710, 490}, {730, 10, 1070, 490},
             {10, 510, 350, 990}, {370, 510, 710, 990}, {730, 510, 1070, 990}},
            {{10, 10, 530, 323}, {10, 343, 530, 656}, {10, 676, 530, 989},
             {550, 10, 1070, 323}, {550, 343, 1070, 656}, {550, 676, 1070, 989}},
            {{10, 10, 350, 990}, {370, 10, 710, 490}, {370, 510, 710, 990},
             {730, 10, 1070, 323}, {730, 343, 1070, 656}, {730, 676, 1070, 989}},
            {{10, 10, 350, 323}, {10, 343, 350, 656}, {10, 676, 350, 989},
             {370, 10, 710, 490}, {370, 510, 710, 990}, {730, 10, 1070, 990}},
            {{10, 10, 1070, 323}, {10, 343, 530, 656}, {550, 343, 1070, 656},
             {10, 676, 350, 989}, {370, 676, 710, 989}, {730, 676, 1070, 989}},
            {{10, 10, 350, 323}, {370, 10, 710, 323}, {730, 10, 1070, 323},
             {10, 343, 530, 656}, {550, 343, 1070, 656}, {10, 676, 1070, 989}},
            {{10, 10, 710, 656}, {730, 10, 1070, 323}, {730, 343, 1070, 656},
             {10, 676, 350, 989}, {370, 676, 710, 989}, {730, 676, 1070, 989}},
            {{10, 10, 350, 323}, {10, 343, 350, 656}, {10, 676, 350, 989},
             {370, 10, 1070, 656}, {370, 676, 710, 989}, {730, 676, 1070, 989}},
            {{10, 10, 350, 323}, {370, 10, 710, 323}, {730, 10, 1070, 323},
             {10, 343, 710, 989}, {730, 343, 1070, 656}, {730, 676, 1070, 989}},
            {{10, 10, 350, 323}, {370, 10, 710, 323}, {730, 10, 1070, 323},
             {10, 343, 350, 656}, {10, 676, 350, 989}, {370, 343, 1070, 989}},
        };
        // The message names the failing mode, and assertArrayEquals compares the nested arrays
        // element by element.
        for (int mode = 0; mode < expected.length; mode++) {
            assertArrayEquals("layoutMode " + mode, expected[mode], rectangles(CollageExample.collage(mode, 6)));
        }
    }

    @Test
    public void wrongChildCountOrModePlacesNothing() {
        // A child that is never positioned keeps View's default edges of 0, so all zeros means no
        // placement happened.
        int[] unplaced = {0, 0, 0, 0};
        assertArrayEquals(new int[][] {unplaced, unplaced, unplaced, unplaced, unplaced},
                rectangles(CollageExample.collage(0, 5)));
        assertArrayEquals(new int[][] {unplaced, unplaced, unplaced, unplaced, unplaced, unplaced},
                rectangles(CollageExample.collage(10, 6)));
    }
}
