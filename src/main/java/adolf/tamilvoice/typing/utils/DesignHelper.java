/*
 * Sizes and positions Android views on a fixed 1080 by 1920 design grid. Each method builds a new
 * LinearLayout, RelativeLayout or FrameLayout LayoutParams, scales the caller's design values to
 * the real screen and assigns it with setLayoutParams, replacing whatever params the view had.
 * Horizontal values (width, left, right) are scaled by widthPixels/1080, and vertical ones
 * (height, top, bottom) by heightPixels/1920. The display metrics are read from the context on
 * every call rather than cached. The methods share only the stored Context and never call one
 * another, so call order does not matter except that the last call on a view wins.
 */
package adolf.tamilvoice.typing.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DesignHelper
{
    /**
     * Only its Resources are used, to fetch display metrics. The helper keeps this reference for
     * as long as it lives, so a helper built from an Activity keeps that Activity reachable.
     */
    Context mContext;

    public DesignHelper(Context c)
    {
        mContext=c;
    }


    /**
     * Takes height before width, although the LayoutParams constructor takes width first. On a 720
     * by 1280 screen, height 96 and width 540 give 64 by 360 pixels. No margins, gravity or weight
     * are set.
     */
    public void _ViewParamsLinearLayout(View view,int height,int width)
    {
        // Multiplying before dividing keeps precision, because 540/1080 alone would be 0 in
        // integer arithmetic. The result is truncated: height 100 on a 1280-pixel screen gives
        // 128000/1920 = 66.67, which becomes 66. Sentinel constants do not survive this scaling.
        // MATCH_PARENT (-1) as a width gives -720/1080 = 0 on a 720-pixel screen, a fixed zero
        // width. Only methods that pass MATCH_PARENT or WRAP_CONTENT themselves get parent-filling
        // or content-sized sides.
        view.setLayoutParams(new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels*width/1080,
                mContext.getResources().getDisplayMetrics().heightPixels*height/1920));
    }

    /**
     * Produces the same params as O: scaled size, scaled margins, gravity and weight 1. With
     * weight 1, a LinearLayout hands this child a share of any leftover space along its
     * orientation, so the final size can exceed the scaled value.
     */
    public void WITH(View view,int height, int width,int top, int bottom, int right, int left, int gravity)
    {
        // The products are int, so very large design values overflow before the division. On a
        // 1080-pixel-wide screen that happens above about two million units.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        // setMargins wants left, top, right, bottom, so the parameters, which arrive as top,
        // bottom, right, left, are reordered here. Left and right use the width ratio and top and
        // bottom the height ratio. For example, left 40 on a 720-wide screen gives 28800/1080 =
        // 26.
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        // This is the child's layout gravity inside the LinearLayout parent, not the gravity of
        // the view's own content.
        params.gravity = gravity;
        params.weight=1;
        view.setLayoutParams(params);
    }

    /**
     * Same sizing and gravity as the four-argument _ViewParamsLinearLayout, plus weight 1.
     */
    public void P(View view,int height, int width, int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);

        params.gravity = gravity;
        params.weight=1;
        view.setLayoutParams(params);
    }


    /**
     * Gravity is left at its LinearLayout.LayoutParams default. Only size and weight 1 are set.
     */
    public void P(View view,int height, int width)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.weight=1;
        view.setLayoutParams(params);
    }


    /**
     * Places the view in a RelativeLayout with scaled margins, one parent-relative rule, and BELOW
     * anchored to the sibling whose id is rule_below.
     */
    public void JV(View view, int height, int width,int top, int bottom, int right, int left, int rule,int rule_below)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels*width/1080,
                mContext.getResources().getDisplayMetrics().heightPixels*height/1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        // addRule(int) stores the verb with RelativeLayout.TRUE as its value. That suits verbs
        // such as ALIGN_PARENT_TOP or CENTER_HORIZONTAL, not verbs that need a sibling id.
        params.addRule(rule);
        // Each verb holds a single value, so if rule is also RelativeLayout.BELOW, this line
        // replaces the TRUE set just above with the rule_below id.
        params.addRule(RelativeLayout.BELOW,rule_below);
        view.setLayoutParams(params);
    }

    /**
     * The sibling id start comes right after width, before the margin values, which keep the usual
     * top, bottom, right, left order.
     */
    public void T(View view, int height, int width,int start, int top, int bottom, int right, int left)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels*height/1920);
        // The rule and the margins are independent fields of the params, so setting the rule first
        // does not change the result.
        params.addRule(RelativeLayout.RIGHT_OF,start);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }

    /**
     * Scaled size plus layout gravity, with no margins and the default weight.
     */
    public void _ViewParamsLinearLayout(View view,int height, int width, int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.gravity = gravity;
        view.setLayoutParams(params);
    }
    /**
     * Yields exactly the same params as N and the eight-argument _LinearLayoutMargin: scaled size,
     * scaled margins and gravity, with no weight. A change to one of them does not carry over to
     * the others.
     */
    public void J(View view, int height, int width,int top, int bottom, int right, int left,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        params.gravity=gravity;
        view.setLayoutParams(params);
    }

    /**
     * FrameLayout counterpart of J, identical to F. _FrameLayoutMargin builds the same params but
     * takes gravity before the margins, so the same argument list passed to it would be read
     * differently.
     */
    public void JF(View view, int height, int width,int top, int bottom, int right, int left,int gravity)
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        // FrameLayout uses this gravity to decide which edges the child is aligned to inside the
        // frame.
        params.gravity=gravity;
        view.setLayoutParams(params);
    }
    /**
     * Same params as JF: scaled FrameLayout size, scaled margins and gravity.
     */
    public void F(View view, int height, int width,int top, int bottom, int right, int left,int gravity)
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        params.gravity=gravity;
        view.setLayoutParams(params);
    }


    /**
     * The weight comes from the caller and is widened from int to float. Weight 0 gives this child
     * no share of the parent's leftover space, and weight 2 gives it twice the share of a weight-1
     * sibling.
     */
    public void _ViewParamsLinearLayout(View view,int height, int width, int gravity,int weight)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.gravity = gravity;
        params.weight=weight;
        view.setLayoutParams(params);
    }
    /**
     * The width is MATCH_PARENT and is never scaled. Only the height is scaled, so on a 1280-tall
     * screen height 150 gives 100 pixels, and the view spans the parent's full width.
     */
    public void AAA(View view,int height,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.gravity = gravity;
        view.setLayoutParams(params);
    }
    /**
     * Same params as _LinearLayoutVideoView: full parent width, scaled height, and nothing else.
     */
    public void _ViewParamsLinearLayout(View view,int height)
    {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920));
    }

    //Specific Relative Layouts
    public void _ViewParamsRelativeLayout(View view,int height, int width)
    {
        // No rules are added, so the RelativeLayout positions the view at its default top-start
        // corner.
        view.setLayoutParams(new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels*width/1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920));
    }


    //Scroll View Params
    public void _ScrollViewParam(View view,int height)
    {
        // Full parent width with only the height scaled. The params are FrameLayout ones, which
        // fit a view whose parent is a FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        // Adds a fixed bottom margin of 25 design units and leaves the other margins at 0. That is
        // 25 pixels on a 1920-tall screen and 1280*25/1920 = 16 pixels on a 1280-tall one.
        params.setMargins(0, 0, 0, mContext.getResources().getDisplayMetrics().heightPixels * 25 / 1920);
        view.setLayoutParams(params);
    }




    /**
     * Scaled size plus a single verb applied with RelativeLayout.TRUE.
     */
    public void _ViewParamsRelativeLayout(View view,int height, int width, int rule)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);

        params.addRule(rule);
        view.setLayoutParams(params);
    }

    /**
     * Both rule and id go through addRule(int), so each is treated as a verb with
     * RelativeLayout.TRUE. Both must therefore be verb constants, and passing the same verb twice
     * leaves one rule.
     */
    public void _ViewParamsRelativeLayout(View view,int height, int width, int rule,int id)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);

        params.addRule(rule);
        params.addRule(id);
        view.setLayoutParams(params);
    }

    /**
     * Same two verbs as above, plus scaled margins passed in top, bottom, right, left order.
     */
    public void _ViewParamsRelativeLayout(View view,int height, int width, int rule,int id,int top, int bottom, int right, int left)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);

        params.addRule(rule);
        params.addRule(id);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }
    /**
     * Scaled FrameLayout size with gravity and no margins.
     */
    public void _ViewParamsFrameLayout(View view,int height, int width, int gravity)
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.gravity = gravity;
        view.setLayoutParams(params);
    }


    /**
     * Gravity sits between width and the margins in the parameter list, unlike JF and F, where it
     * comes last. The resulting params are otherwise the same.
     */
    public void _FrameLayoutMargin(View view, int height, int width, int gravity, int top, int bottom, int right, int left)
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        params.gravity = gravity;
        view.setLayoutParams(params);
    }


    /**
     * RelativeLayout counterpart with scaled size, scaled margins and one verb set to TRUE.
     */
    public void _RelativeLayoutMargin(View view, int height, int width, int rule, int top, int bottom, int right, int left)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        params.addRule(rule);
        view.setLayoutParams(params);
    }

    /**
     * Scaled size and margins with no rules, so the view starts from the top-start corner, offset
     * by its margins.
     */
    public void _RelativeLayoutMargin(View view, int height, int width, int top, int bottom, int right, int left)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }

    /**
     * The rule comes before id in the parameters, but id is added first. Both are verbs set to
     * TRUE, so the order of the two calls does not change the outcome.
     */
    public void _RelativeLayoutMargin(View view, int height, int width, int rule,int id, int top, int bottom, int right, int left)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        params.addRule(id);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    //Video View
    public void _RelativeLayoutVideoView(View view,int height)
    {
        // Full parent width and scaled height inside a RelativeLayout, with no rules or margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        view.setLayoutParams(params);
    }

    /**
     * LinearLayout version of the method above, giving the same params as the one-argument
     * _ViewParamsLinearLayout.
     */
    public void _LinearLayoutVideoView(View view,int height)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        view.setLayoutParams(params);
    }

    /**
     * The width fills the parent and the height wraps the content. Only the margins are scaled, so
     * the left and right margins inset the view from the parent's edges.
     */
    public void _LinearLayoutMargin(View view,int top, int bottom, int right, int left)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }

    /**
     * Both sides wrap the content, so the view takes its own measured size and only the scaled
     * margins are applied.
     */
    public void _LinearLayoutMarginLast(View view,int top, int bottom, int right, int left)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }


    /**
     * Scaled size and scaled margins with no gravity or weight.
     */
    public void _LinearLayoutMargin(View view,int height,int width,int top, int bottom, int right, int left)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }


    /**
     * Identical output to J and the eight-argument _LinearLayoutMargin.
     */
    public void N(View view,int height,int width,int top, int bottom, int right, int left,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    /**
     * Same as N plus weight 1, giving the same params as WITH.
     */
    public void O(View view,int height,int width,int top, int bottom, int right, int left,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels* width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.gravity = gravity;
        params.weight=1;
        view.setLayoutParams(params);
    }
    /**
     * Fills the parent on both axes inside a LinearLayout, with scaled margins carving the insets.
     */
    public void _Recycler(View view,int top, int bottom, int right, int left)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }




    /**
     * Fills the parent on both axes, adds scaled margins, and sets layout gravity.
     */
    public void _LinearLayoutMargin(View view,int top, int bottom, int right, int left,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.gravity=gravity;
        view.setLayoutParams(params);
    }

    /**
     * Same params as J and N, with parameters in the same order.
     */
    public void _LinearLayoutMargin(View view,int height,int width,int top, int bottom, int right, int left,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);

        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.gravity=gravity;
        view.setLayoutParams(params);
    }

    /**
     * Adds a caller-chosen weight to the params of the method above. As elsewhere, the int weight
     * is widened to float.
     */
    public void _LinearLayoutMargin(View view,int height,int width,int top, int bottom, int right, int left,int gravity,int weight)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels * width / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * height / 1920);

        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.gravity=gravity;
        params.weight=weight;
        view.setLayoutParams(params);
    }

    /**
     * The height and width arguments are not read. Both sides are MATCH_PARENT, then scaled
     * margins, gravity and weight 1 are applied.
     */
    public void A(View view,int height,int width,int top, int bottom, int right, int left,int gravity)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.gravity=gravity;
        params.weight=1;
        view.setLayoutParams(params);
    }
    /**
     * FrameLayout params that fill the parent on both axes, inset by the scaled margins.
     */
    public void AF(View view,int top, int bottom, int right, int left)
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }
    /**
     * RelativeLayout params that fill the parent on both axes, inset by the scaled margins, with
     * no rules.
     */
    public void _RelativeLayoutMargin(View view,int top, int bottom, int right, int left)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);

        view.setLayoutParams(params);
    }

    /**
     * Same as above plus one verb set to RelativeLayout.TRUE. Here the rule comes last, after the
     * margins, unlike the other _RelativeLayoutMargin overloads, where it precedes them.
     */
    public void _RelativeLayoutMargin(View view,int top, int bottom, int right, int left,int rule)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        params.setMargins(mContext.getResources().getDisplayMetrics().widthPixels * left / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * top / 1920,
                mContext.getResources().getDisplayMetrics().widthPixels * right / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * bottom / 1920);
        params.addRule(rule);
        view.setLayoutParams(params);
    }
}
