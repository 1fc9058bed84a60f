/*
 * Builds an untitled dialog from a layout whose agree button runs a listener the caller supplies.
 * The call order must be setAgreeClickListener, then builder, then show; calling show before
 * builder hits a null dialog. closeDialog does nothing if the dialog was never built or is not
 * showing.
 */
package game;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dalraria.football.R;

/**
 * 用户协议与隐私政策弹窗，同意后才初始化游戏引擎
 */
public class ProtocolDialog {
    private Context myContext;
    private Dialog mDialog;
    private View.OnClickListener mAgreeClickListener;

    public ProtocolDialog(Context context) {
        myContext = context;
    }

    /**
     * Must be called before builder(), which hands the listener to the agree button.
     */
    public ProtocolDialog setAgreeClickListener(View.OnClickListener listener) {
        mAgreeClickListener = listener;
        return this;
    }

    public ProtocolDialog builder() {
        mDialog = new Dialog(myContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_protocol);
        mDialog.findViewById(R.id.protocol_agree).setOnClickListener(mAgreeClickListener);
        // Neither back nor an outside touch dismisses the dialog, so closing it is left to code
        // such as the agree listener calling closeDialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
