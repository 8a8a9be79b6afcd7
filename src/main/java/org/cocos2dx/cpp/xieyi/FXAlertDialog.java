/*
 * Shows a dialog that cannot be cancelled, whose body is a SpannableString with clickable parts,
 * and reports which of its two buttons was pressed through FXCallback before closing. The
 * constructor inflates the layout, binds the views, fills in the text and wires up the clicks, in
 * that order. setListener must be called before any tap, because the click handlers call
 * fxCallback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rxxqggffee.hlx.R;

public class FXAlertDialog extends Dialog {
    private TextView tv_title, tv_content;
    private Button btn_ok, btn_cancel;
    private Context context;
    private FXCallback fxCallback;
    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses and taps outside cannot close it, so the buttons are the only way out and
        // each reports a result.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The layout must be set before initView, since findViewById searches it.
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Only when isAgree is false are the title and button labels replaced; otherwise the
        // layout's own texts stay.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ok button reports true and the cancel button reports false; the callback
                // runs before the dialog is dismissed.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
