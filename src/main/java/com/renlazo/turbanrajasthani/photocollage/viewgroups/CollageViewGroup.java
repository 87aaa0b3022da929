/*
 * Arranges six child views into one of ten fixed grid patterns inside a padded area, with equal
 * gaps between neighbours. onMeasure first lets the platform size the group itself. It then
 * derives cell, half, third or block sizes from that size and measures each child with them.
 * onLayout places each child at offsets built from those measured sizes, so the two methods must
 * agree on the mode and on which child index fills which slot. The mode, gap and padding are set
 * in the constructor and shared by both passes; with any other child count no child is measured or
 * placed here.
 */
package com.renlazo.turbanrajasthani.photocollage.viewgroups;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renlazo.turbanrajasthani.photocollage.utils.DisplayUtils;

/**
 * Lays out exactly six children in one of ten grid arrangements chosen by layoutMode.
 */
public class CollageViewGroup extends ViewGroup {

    /**
     * Selects the arrangement; only 0 through 9 have branches, so any other value measures and
     * places no child. It is private and assigned only here and in the constructor, so an instance
     * keeps one arrangement for its whole life.
     */
    private int layoutMode = 0;
    /**
     * Space in pixels between two neighbouring children, both across and down; each size formula
     * subtracts one gap per boundary, e.g. two gaps for three columns and one for two rows.
     */
    private float gap;

    /**
     * Inset in pixels between the group's edges and the outer children on all four sides, hence
     * the "padding * 2" in every size formula; it is kept in this field and never passed to
     * setPadding.
     */
    private float padding;

    /**
     * The constructor adds no children; measure and layout do nothing for them until exactly six
     * have been added.
     */
    public CollageViewGroup(Context context, int layoutMode) {
        super(context);
        this.layoutMode = layoutMode;
        // Both values are converted once through DisplayUtils and stored as floats; each later use
        // casts to int, so any fractional pixel is truncated at every computed size or coordinate.
        gap = DisplayUtils.dpToPx(10.0F, getContext());
        padding = DisplayUtils.dpToPx(5.0F, getContext());
    }

    /**
     * Places the six children using only their measured sizes from onMeasure plus padding and gap.
     * A column's x is padding plus the widths and gaps of the columns to its left, and a row's y
     * is built the same way from heights. Child coordinates are relative to this group, so the
     * passed-in bounds are not read.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same guard as onMeasure: sizes read below were set there only when there are six
        // children, so with any other count nothing is placed.
        if (getChildCount() == 6) {
            // Child index order is slot order: index 0 is view1 and so on, and each branch below
            // expects the same indices to have received the matching sizes in onMeasure.
            View view1 = getChildAt(0);
            View view2 = getChildAt(1);
            View view3 = getChildAt(2);
            View view4 = getChildAt(3);
            View view5 = getChildAt(4);
            View view6 = getChildAt(5);


            // Mode 0: two rows of three equal cells, view1–view3 on top, view4–view6 below. With
            // width 1080, padding 15 and gap 30 the cells are 330 px, so view3 starts at 15 +
            // 2*330 + 2*30 = 735 and ends at 1065, leaving the 15-px padding on the right.
            if (layoutMode == 0) {
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view2.getMeasuredWidth(), (int) padding + view2.getMeasuredHeight());
                view3.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) padding, (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view3.getMeasuredWidth(), (int) padding + view3.getMeasuredHeight());
                // The second row's y is padding plus view1's height plus one gap; with a 1500-px
                // height each row is (1500 - 30 - 30) / 2 = 720 px, so the row starts at 15 + 720
                // + 30 = 765.
                view4.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view4.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view4.getMeasuredHeight());
                view5.layout((int) (padding + view4.getMeasuredWidth() + gap), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view4.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view4.getMeasuredWidth() * 2 + gap * 2), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view4.getMeasuredWidth() * 2 + gap * 2) + view6.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view6.getMeasuredHeight());
            } else if (layoutMode == 1) {
                // Mode 1: three rows in two columns, filled column by column, view1–view3 down the
                // left and view4–view6 down the right.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view2.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view2.getMeasuredHeight());
                view3.layout((int) padding, (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) padding + view3.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view3.getMeasuredHeight());
                // The right column starts after view1's width and one gap; its rows step by
                // view4's height, which is the same third of the usable height.
                view4.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view4.getMeasuredWidth(), (int) padding + view4.getMeasuredHeight());
                view5.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) (padding + view4.getMeasuredHeight() + gap), (int) (padding + view1.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) (padding + view4.getMeasuredHeight() * 2 + gap * 2), (int) (padding + view1.getMeasuredWidth() + gap) + view6.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() * 2 + gap * 2) + view6.getMeasuredHeight());
            } else if (layoutMode == 2) {
                // Mode 2: three equal columns; view1 fills the left column at full height, view2
                // and view3 halve the middle column, and view4–view6 split the right column in
                // thirds.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view2.getMeasuredWidth(), (int) padding + view2.getMeasuredHeight());
                // view3 sits one half-height plus a gap below the top, stepping by view2's height
                // because view1 here is full height.
                view3.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) (padding + view2.getMeasuredHeight() + gap), (int) (padding + view1.getMeasuredWidth() + gap) + view3.getMeasuredWidth(), (int) (padding + view2.getMeasuredHeight() + gap) + view3.getMeasuredHeight());
                // The right column's x reuses view1's width, which holds because all six share one
                // column width in this mode; its rows step by view4's third height.
                view4.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) padding, (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view4.getMeasuredWidth(), (int) padding + view4.getMeasuredHeight());
                view5.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) (padding + view4.getMeasuredHeight() + gap), (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view5.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) (padding + view4.getMeasuredHeight() * 2 + gap * 2), (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view6.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() * 2 + gap * 2) + view6.getMeasuredHeight());
            } else if (layoutMode == 3) {
                // Mode 3 mirrors mode 2 left to right: view1–view3 stack in thirds on the left,
                // view4 and view5 halve the middle column, and view6 fills the right column at
                // full height.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view2.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view2.getMeasuredHeight());
                view3.layout((int) padding, (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) padding + view3.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view3.getMeasuredHeight());
                view4.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view4.getMeasuredWidth(), (int) padding + view4.getMeasuredHeight());
                view5.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) (padding + view4.getMeasuredHeight() + gap), (int) (padding + view1.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                // view6 starts at the top of the third column; onMeasure gives child 5 the full
                // usable height, so it spans every row.
                view6.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) padding, (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view6.getMeasuredWidth(), (int) padding + view6.getMeasuredHeight());
            } else if (layoutMode == 4) {
                // Mode 4 turns mode 2 on its side: three equal rows, view1 across the full width,
                // view2 and view3 halving the middle row, view4–view6 splitting the bottom row in
                // thirds.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view2.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view2.getMeasuredHeight());
                // view3's x steps by view2's half width, since view1 spans the whole width in this
                // mode.
                view3.layout((int) (padding + view2.getMeasuredWidth() + gap), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view2.getMeasuredWidth() + gap) + view3.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view3.getMeasuredHeight());
                view4.layout((int) padding, (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) padding + view4.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view4.getMeasuredHeight());
                // Bottom-row columns step by view4's third width, while the row's y comes from
                // view1's height, the row height every child shares here.
                view5.layout((int) (padding + view4.getMeasuredWidth() + gap), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) (padding + view4.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view4.getMeasuredWidth() * 2 + gap * 2), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) (padding + view4.getMeasuredWidth() * 2 + gap * 2) + view6.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view6.getMeasuredHeight());
            } else if (layoutMode == 5) {
                // Mode 5 mirrors mode 4 top to bottom: thirds on the top row, view4 and view5
                // halving the middle row, and view6 across the full width at the bottom.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view2.getMeasuredWidth(), (int) padding + view2.getMeasuredHeight());
                view3.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) padding, (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view3.getMeasuredWidth(), (int) padding + view3.getMeasuredHeight());
                view4.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view4.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view4.getMeasuredHeight());
                view5.layout((int) (padding + view4.getMeasuredWidth() + gap), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view4.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                // view6 starts at the left edge of the bottom row; its full width comes from
                // onMeasure, which gave child 5 the full-width spec.
                view6.layout((int) padding, (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) padding + view6.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view6.getMeasuredHeight());
            } else if (layoutMode == 6) {
                // Mode 6: a 3-by-3 grid whose top-left 2-by-2 block holds view1; view2 and view3
                // fill the right column's top two cells, and view4–view6 fill the bottom row.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                // Because view1 is two cells plus a gap wide, one more gap after it lands view2 on
                // the third column: with 330-px cells and 30-px gaps, 15 + 690 + 30 = 735.
                view2.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view2.getMeasuredWidth(), (int) padding + view2.getMeasuredHeight());
                view3.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) (padding + view2.getMeasuredHeight() + gap), (int) (padding + view1.getMeasuredWidth() + gap) + view3.getMeasuredWidth(), (int) (padding + view2.getMeasuredHeight() + gap) + view3.getMeasuredHeight());
                // The bottom row's y is one block height plus a gap below the padding, the same as
                // two cell rows plus two gaps; columns then step by view4's cell width.
                view4.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view4.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view4.getMeasuredHeight());
                view5.layout((int) (padding + view4.getMeasuredWidth() + gap), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view4.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view4.getMeasuredWidth() * 2 + gap * 2), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view4.getMeasuredWidth() * 2 + gap * 2) + view6.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view6.getMeasuredHeight());
            } else if (layoutMode == 7) {
                // Mode 7: view1–view3 fill the left column, view4 is the 2-by-2 block at the top
                // right, and view5 and view6 fill the bottom row of the right two columns.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view2.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view2.getMeasuredHeight());
                view3.layout((int) padding, (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) padding + view3.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view3.getMeasuredHeight());
                view4.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view4.getMeasuredWidth(), (int) padding + view4.getMeasuredHeight());
                // Any left-column cell width gives the second column's x, here view3's; the y is
                // one block height plus a gap, which is the third row.
                view5.layout((int) (padding + view3.getMeasuredWidth() + gap), (int) (padding + view4.getMeasuredHeight() + gap), (int) (padding + view3.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view3.getMeasuredWidth() * 2 + gap * 2), (int) (padding + view4.getMeasuredHeight() + gap), (int) (padding + view3.getMeasuredWidth() * 2 + gap * 2) + view6.getMeasuredWidth(), (int) (padding + view4.getMeasuredHeight() + gap) + view6.getMeasuredHeight());
            } else if (layoutMode == 8) {
                // Mode 8: view1–view3 form the top row, view4 is the 2-by-2 block under the first
                // two columns, and view5 and view6 fill the right column's lower two cells.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view2.getMeasuredWidth(), (int) padding + view2.getMeasuredHeight());
                view3.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) padding, (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view3.getMeasuredWidth(), (int) padding + view3.getMeasuredHeight());
                view4.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view4.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view4.getMeasuredHeight());
                // view5's y steps by a cell height, taken from view3, because view4 is the taller
                // block; its x is one block width plus a gap, the third column.
                view5.layout((int) (padding + view4.getMeasuredWidth() + gap), (int) (padding + view3.getMeasuredHeight() + gap), (int) (padding + view4.getMeasuredWidth() + gap) + view5.getMeasuredWidth(), (int) (padding + view3.getMeasuredHeight() + gap) + view5.getMeasuredHeight());
                view6.layout((int) (padding + view4.getMeasuredWidth() + gap), (int) (padding + view3.getMeasuredHeight() * 2 + gap * 2), (int) (padding + view4.getMeasuredWidth() + gap) + view6.getMeasuredWidth(), (int) (padding + view3.getMeasuredHeight() * 2 + gap * 2) + view6.getMeasuredHeight());
            } else if (layoutMode == 9) {
                // Mode 9: view1–view3 form the top row, view4 and view5 fill the left column's
                // lower two cells, and view6 is the 2-by-2 block at the bottom right.
                view1.layout((int) padding, (int) padding, (int) padding + view1.getMeasuredWidth(), (int) padding + view1.getMeasuredHeight());
                view2.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) padding, (int) (padding + view1.getMeasuredWidth() + gap) + view2.getMeasuredWidth(), (int) padding + view2.getMeasuredHeight());
                view3.layout((int) (padding + view1.getMeasuredWidth() * 2 + gap * 2), (int) padding, (int) (padding + view1.getMeasuredWidth() * 2 + gap * 2) + view3.getMeasuredWidth(), (int) padding + view3.getMeasuredHeight());
                view4.layout((int) padding, (int) (padding + view1.getMeasuredHeight() + gap), (int) padding + view4.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view4.getMeasuredHeight());
                view5.layout((int) padding, (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2), (int) padding + view5.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() * 2 + gap * 2) + view5.getMeasuredHeight());
                // view6 starts one cell width and one cell height, each plus a gap, in from the
                // padding, so its block covers columns two and three of rows two and three.
                view6.layout((int) (padding + view1.getMeasuredWidth() + gap), (int) (padding + view1.getMeasuredHeight() + gap), (int) (padding + view1.getMeasuredWidth() + gap) + view6.getMeasuredWidth(), (int) (padding + view1.getMeasuredHeight() + gap) + view6.getMeasuredHeight());
            }
        }
    }

    /**
     * Each child spec keeps the mode the parent passed for that axis and only replaces the size.
     * measureChild then combines it with the child's layout params, so a child whose params do not
     * fill the spec may end up smaller than the slot onLayout gives it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The group's own size is set by the default View rule before any child is measured; every
        // formula below reads it back through getMeasuredWidth and getMeasuredHeight, so this call
        // must stay first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With any other count no child is measured here, matching the same guard in onLayout.
        if (getChildCount() == 6) {
            // measureChildren, used by modes 0 and 1, skips children whose visibility is GONE; the
            // later modes call measureChild on each index directly.
            if (layoutMode == 0) {
                // The int cast applies before the division, so the remainder is dropped: for width
                // 1000, padding 15 and gap 30, (1000 - 30 - 60) / 3 = 303 px, leaving 1 px unused
                // at the right.
                measureChildren(MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap) / 2, MeasureSpec.getMode(heightMeasureSpec)));
            } else if (layoutMode == 1) {
                // Mode 1 swaps the axes of mode 0: two columns of (W - 2*padding - gap) / 2 and
                // three rows of (H - 2*padding - 2*gap) / 3.
                measureChildren(MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap) / 2, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec)));
            }else if (layoutMode == 2) {
                // Mode 2: every child gets a third of the usable width, while its height depends
                // on which column it sits in.
                int columnWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));

                // Child 0 fills the whole usable height of the left column, with only the two
                // paddings removed since it spans no gap.
                int fullHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2), MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(0),columnWidthSpec,fullHeightSpec);

                // The middle column's two children share the height less one gap: for height 1500,
                // padding 15 and gap 30, each is 720 px.
                int halfHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding*2 - gap)/2, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(1),columnWidthSpec,halfHeightSpec);
                measureChild(getChildAt(2),columnWidthSpec,halfHeightSpec);

                // The right column's three children share the height less two gaps: (1500 - 30 -
                // 60) / 3 = 470 px each for the same numbers.
                int thirdHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(3),columnWidthSpec,thirdHeightSpec);
                measureChild(getChildAt(4),columnWidthSpec,thirdHeightSpec);
                measureChild(getChildAt(5),columnWidthSpec,thirdHeightSpec);

            }else if (layoutMode == 3) {
                // Mode 3 uses mode 2's three specs at opposite ends: the full height goes to child
                // 5, the halves to children 3 and 4, and the thirds to children 0–2, matching the
                // mirrored placement in onLayout.
                int columnWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));

                int fullHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2), MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(5),columnWidthSpec,fullHeightSpec);

                int halfHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding*2 - gap)/2, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(3),columnWidthSpec,halfHeightSpec);
                measureChild(getChildAt(4),columnWidthSpec,halfHeightSpec);

                int thirdHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(0),columnWidthSpec,thirdHeightSpec);
                measureChild(getChildAt(1),columnWidthSpec,thirdHeightSpec);
                measureChild(getChildAt(2),columnWidthSpec,thirdHeightSpec);

            }else if (layoutMode == 4) {
                // Mode 4: every child gets a third of the usable height as its row height; only
                // the width varies by row.
                int fullWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2), MeasureSpec.getMode(widthMeasureSpec));

                int rowHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec));
                // Child 0 alone takes the full usable width of the top row.
                measureChild(getChildAt(0), fullWidthSpec, rowHeightSpec);

                // The middle row's two children share the width less one gap.
                int halfWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding*2 - gap)/2, MeasureSpec.getMode(widthMeasureSpec));
                measureChild(getChildAt(1),halfWidthSpec,rowHeightSpec);
                measureChild(getChildAt(2),halfWidthSpec,rowHeightSpec);

                // The bottom row's three children share the width less two gaps.
                int thirdWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));
                measureChild(getChildAt(3),thirdWidthSpec,rowHeightSpec);
                measureChild(getChildAt(4),thirdWidthSpec,rowHeightSpec);
                measureChild(getChildAt(5),thirdWidthSpec,rowHeightSpec);

            }else if (layoutMode == 5) {
                // Mode 5 reuses mode 4's specs with the rows reversed: child 5 gets the full
                // width, children 3 and 4 the halves, children 0–2 the thirds.
                int fullWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2), MeasureSpec.getMode(widthMeasureSpec));

                int rowHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(5),fullWidthSpec,rowHeightSpec);

                int halfWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding*2 - gap)/2, MeasureSpec.getMode(widthMeasureSpec));
                measureChild(getChildAt(3),halfWidthSpec,rowHeightSpec);
                measureChild(getChildAt(4),halfWidthSpec,rowHeightSpec);

                int thirdWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));
                measureChild(getChildAt(0),thirdWidthSpec,rowHeightSpec);
                measureChild(getChildAt(1),thirdWidthSpec,rowHeightSpec);
                measureChild(getChildAt(2),thirdWidthSpec,rowHeightSpec);
            }else if (layoutMode == 6) {
                // Mode 6 works on a 3-by-3 cell grid; the five small children are measured first
                // because the block spec below is built from a measured cell.
                int cellWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));
                int cellHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding*2 - gap*2)/3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(1),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(2),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(3),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(4),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(5),cellWidthSpec,cellHeightSpec);

                // The block is two cells plus the gap between them, e.g. 2*330 + 30 = 690 px, so
                // its edges line up with the grid. It reads child 1's measured size, so it must
                // follow the cell measurements or it would use an older or zero size.
                int blockWidthSpec = MeasureSpec.makeMeasureSpec(2*getChildAt(1).getMeasuredWidth() + (int)gap, MeasureSpec.getMode(widthMeasureSpec));
                int blockHeightSpec = MeasureSpec.makeMeasureSpec(2*getChildAt(1).getMeasuredHeight() + (int)gap, MeasureSpec.getMode(heightMeasureSpec));

                // Child 0, placed at the top left in onLayout, is the only block-sized child in
                // this mode.
                measureChild(getChildAt(0),blockWidthSpec,blockHeightSpec);
            }else if (layoutMode == 7) {
                // Mode 7: children 0, 1, 2, 4 and 5 are cells; child 3 is left out here and
                // measured last as the block.
                int cellWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));
                int cellHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding*2 - gap*2)/3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(0),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(1),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(2),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(4),cellWidthSpec,cellHeightSpec);
                measureChild(getChildAt(5),cellWidthSpec,cellHeightSpec);

                // The block size comes from child 0, already measured as a cell just above.
                int blockWidthSpec = MeasureSpec.makeMeasureSpec(2*getChildAt(0).getMeasuredWidth() + (int)gap, MeasureSpec.getMode(widthMeasureSpec));
                int blockHeightSpec = MeasureSpec.makeMeasureSpec(2*getChildAt(0).getMeasuredHeight() + (int)gap, MeasureSpec.getMode(heightMeasureSpec));

                // Child 3 becomes the top-right block that onLayout places beside the left column.
                measureChild(getChildAt(3),blockWidthSpec,blockHeightSpec);
            }else if (layoutMode == 8) {
                // Mode 8 measures the same children as mode 7, with child 3 again as the block;
                // only onLayout differs, putting the block at the lower left.
                int cellWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));
                int cellHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(0), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(1), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(2), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(4), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(5), cellWidthSpec, cellHeightSpec);

                int blockWidthSpec = MeasureSpec.makeMeasureSpec(2 * getChildAt(0).getMeasuredWidth() + (int) gap, MeasureSpec.getMode(widthMeasureSpec));
                int blockHeightSpec = MeasureSpec.makeMeasureSpec(2 * getChildAt(0).getMeasuredHeight() + (int) gap, MeasureSpec.getMode(heightMeasureSpec));

                measureChild(getChildAt(3), blockWidthSpec, blockHeightSpec);
            }else if (layoutMode == 9) {
                // Mode 9 measures children 0–4 as cells, child 3 among them, and keeps child 5 for
                // the block.
                int cellWidthSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(widthMeasureSpec));
                int cellHeightSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() - padding * 2 - gap * 2) / 3, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(getChildAt(0), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(1), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(2), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(4), cellWidthSpec, cellHeightSpec);
                measureChild(getChildAt(3), cellWidthSpec, cellHeightSpec);

                // As in the other block modes, the block spec depends on child 0 having been
                // measured as a cell first.
                int blockWidthSpec = MeasureSpec.makeMeasureSpec(2 * getChildAt(0).getMeasuredWidth() + (int) gap, MeasureSpec.getMode(widthMeasureSpec));
                int blockHeightSpec = MeasureSpec.makeMeasureSpec(2 * getChildAt(0).getMeasuredHeight() + (int) gap, MeasureSpec.getMode(heightMeasureSpec));

                // Child 5 becomes the block that onLayout places over the lower-right four cells.
                measureChild(getChildAt(5), blockWidthSpec, blockHeightSpec);
            }
        }
    }
}
