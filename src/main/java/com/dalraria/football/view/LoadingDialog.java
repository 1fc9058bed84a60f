/*
 * Wraps an Android Dialog that shows a loading message. The constructor only keeps the Context,
 * and builder() creates the dialog, inflates dialog_loading and fills its text view with the
 * default loading string. The chained setters then adjust that dialog before show(). The setters
 * and show() dereference mDialog without a null check, so builder() must be called first;
 * closeDialog() and isShowing() check for null and so work before it.
 */
package com.dalraria.football.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalraria.football.R;

/**
 * 通用的加载中的dialog
 */
public class LoadingDialog {
    private Context myContext;
    private Dialog mDialog;
    private TextView tvDialogContent;

    public LoadingDialog(Context context) {
        myContext = context;
    }

    public LoadingDialog builder() {
        mDialog =
                new Dialog(myContext, R.style.Dialog_loading);
        mDialog.setContentView(R.layout.dialog_loading);
        tvDialogContent  = mDialog.findViewById(R.id.loaderdialog_text);
        tvDialogContent.setText(myContext.getResources().getString(R.string.loading_dialog_content));
        // The dialog starts cancelable by the back key and by an outside touch;
        // setCancelable(false) turns both off together.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        return this;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public LoadingDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * 设置文案
     */
    public LoadingDialog setDialogText(String text) {
        // Null or empty text falls back to the default loading string, so earlier custom text is
        // replaced rather than kept.
        if (!TextUtils.isEmpty(text)){
            tvDialogContent.setText(text);
        }else{
            tvDialogContent.setText(myContext.getResources().getString(R.string.loading_dialog_content));
        }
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

    public boolean isShowing(){
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Returns null until builder() has run.
     */
    public Dialog getmDialog() {
        return mDialog;
    }
}
