/*
 * Shows a placeholder over content in one of four states: error with a retry button, empty,
 * loading spinner, or hidden. It inflates its layout into itself once and starts hidden. setMode
 * turns a numeric Mode id back into the enum and sets the visibility of each of the five views for
 * that state. The image and the retry click listener are set separately and are kept across mode
 * changes, since setMode only toggles visibility.
 */
package com.brarenia.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarenia.commonlibrary.R;

/**
 * 加载,网络无连接,错误,数据对空情况的处理
 * Loading, networkless connections,errors, data popional conditions
 */
public class EmptyLayout extends RelativeLayout {

    private Context mContext;
    private View rootView;
    private RelativeLayout mainRl;
    private ImageView imageIv;
    private TextView messageTv;
    private Button againBt;
    private ProgressBar emptyPb;


    public EmptyLayout(Context context) {
        // Passes null attributes so both constructors inflate the layout through the same path.
        this(context, null);

    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initLayout(mContext);
    }

    private void initLayout(Context context) {

        // With this view as the root, the layout is attached as children and the root itself is
        // returned, so rootView is this layout and the lookups search the inflated children.
        rootView = View.inflate(context, R.layout.layout_empty, this);
        mainRl = (RelativeLayout) rootView.findViewById(R.id.main_rl);
        imageIv = (ImageView) rootView.findViewById(R.id.image_iv);
        messageTv = (TextView) rootView.findViewById(R.id.message_tv);
        againBt = (Button) rootView.findViewById(R.id.again_bt);
        emptyPb = (ProgressBar) rootView.findViewById(R.id.empty_pb);
        // Every view starts GONE until a caller picks a mode.
        setMode(Mode.GONE.getModeId());
    }

    public void setMode(int modeId){
        // Ids outside 0 to 3 throw IllegalStateException here, before the switch runs.
        Mode mode = Mode.getMode(modeId);
        switch (mode) {
            case ERROR:
                mainRl.setVisibility(VISIBLE);
                imageIv.setVisibility(VISIBLE);
                messageTv.setVisibility(VISIBLE);
                // The retry button appears only in ERROR, so a listener set through
                // setAgainBtOnClickListener can only be clicked in that state.
                againBt.setVisibility(VISIBLE);
                emptyPb.setVisibility(GONE);
                break;
            case EMPTY:
                mainRl.setVisibility(VISIBLE);
                imageIv.setVisibility(VISIBLE);
                messageTv.setVisibility(VISIBLE);
                againBt.setVisibility(GONE);
                emptyPb.setVisibility(GONE);
                break;
            case SHOWLOADING:
                mainRl.setVisibility(VISIBLE);
                // Loading hides the image and message and shows only the progress bar inside the
                // container.
                imageIv.setVisibility(GONE);
                messageTv.setVisibility(GONE);
                againBt.setVisibility(GONE);
                emptyPb.setVisibility(VISIBLE);
                break;
            case GONE:
                mainRl.setVisibility(GONE);
                imageIv.setVisibility(GONE);
                messageTv.setVisibility(GONE);
                againBt.setVisibility(GONE);
                emptyPb.setVisibility(GONE);
                break;
            default:
                throw new IllegalArgumentException("modeId is error");
        }
    }

    public void setImageIvSrc(int resId){
        imageIv.setImageResource(resId);
    }

    public void setAgainBtOnClickListener(OnClickListener listener){
        againBt.setOnClickListener(listener);
    }

    public enum Mode{
        ERROR(0),
        EMPTY(1),
        GONE(2),
        SHOWLOADING(3);
        /**
         * 0--ERROR
         * 1--EMPTY
         * 2--GONE
         * 3--SHOWLOADING
         */
        private int modeId;

        Mode(int modeId) {
            this.modeId = modeId;
        }


        public int getModeId() {
            return modeId;
        }

        /**
         * Maps ids by explicit cases, so reordering the constants does not change them; for
         * example, 3 gives SHOWLOADING and 4 throws.
         */
        public static Mode getMode(int modeId){
            switch (modeId) {
                case 0:
                    return ERROR;
                case 1:
                    return EMPTY;
                case 2:
                    return GONE;
                case 3:
                    return SHOWLOADING;
                default:
                    throw new IllegalStateException("modeId is error");
            }
        }
    }
}
