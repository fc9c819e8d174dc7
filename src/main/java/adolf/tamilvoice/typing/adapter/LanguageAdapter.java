/*
 * List adapter that draws one centred, resized row per string in langeLabel, in array order.
 * getItem returns null and getItemId returns 0, so callers map positions back to the array.
 */
package adolf.tamilvoice.typing.adapter;

import adolf.tamilvoice.typing.R;
import adolf.tamilvoice.typing.utils.DesignHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LanguageAdapter extends BaseAdapter {

    Context mContext;
    String[] langeLabel;
    public LanguageAdapter(Context mContext,String[] langeLabel) {
        this.mContext=mContext;
        this.langeLabel=langeLabel;
    }

    @Override
    public int getCount() {
        // The row count is fixed by the array passed to the constructor; a null array makes this
        // throw NullPointerException.
        return langeLabel.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row instead of reusing convertView.
        View myView=inflater.inflate(R.layout.language_adapter,parent,false);
        LinearLayout linearLayout=myView.findViewById(R.id.languageBg);
        new DesignHelper(mContext)._ViewParamsLinearLayout(linearLayout,154,1025, Gravity.CENTER);
        TextView langName=myView.findViewById(R.id.languageName);
        langName.setText(langeLabel[position]);


        return myView;
    }
}
