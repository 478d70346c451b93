/*
 * Feedback screen that shows either a message view or an input form, depending on the boolean
 * extra msg. On submit it requires both fields to be non-empty, then shows a thanks toast and
 * closes. This code neither stores nor sends the entered text.
 */
package cn.vellabex.agent.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.vellabex.agent.R;
import cn.vellabex.agent.utils.Tools;
import cn.vellabex.agent.utils.Utility;

/**
 * 意见反馈
 */
public class FeedbackActivity extends Activity implements View.OnClickListener {

    private EditText et_advise;
    private EditText et_phone_number;
    TextView tc_msg;
    LinearLayout ll_feedback2;
    TextView tv_title1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
    }

    protected void initView() {
        findViewById(R.id.bt_ok).setOnClickListener(this);
        findViewById(R.id.iv_exit).setOnClickListener(this);
        et_advise = findViewById(R.id.et_advise);
        et_phone_number = findViewById(R.id.et_phone_number);
        tc_msg = findViewById(R.id.tc_msg);
        tv_title1 = findViewById(R.id.tv_title1);
        ll_feedback2 = findViewById(R.id.ll_feedback2);
        // The extra defaults to false when absent, so the input form is shown.
        boolean msg = getIntent().getBooleanExtra("msg",false);
        if (msg){
            tc_msg.setVisibility(View.VISIBLE);
            ll_feedback2.setVisibility(View.GONE);
            tv_title1.setText("");
        } else {
            tc_msg.setVisibility(View.GONE);
            ll_feedback2.setVisibility(View.VISIBLE);
            tv_title1.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.bt_ok:
                // A click that Utility.isFastDoubleClick(1000) reports as too fast is ignored, so
                // repeated taps do not resubmit.
                if(!Utility.isFastDoubleClick(1000)) {
                feedback();
            }
                break;
        }
    }
    private void feedback() {
        // The advice field is checked first and the phone field second, so only the first missing
        // field is reported per click.
        if (Tools.isNull(et_advise.getText().toString())){
            Tools.Toast(this,"");
        }else if (Tools.isNull(et_phone_number.getText().toString())){
            Tools.Toast(this,"请输入您的手机号！");
        }else {
            Tools.Toast(this,"提交成功，感谢你的支持！");
            // Closing right after success returns the user to the previous screen.
            finish();
        }
    }
}
