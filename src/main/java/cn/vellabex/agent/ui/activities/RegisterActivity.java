/*
 * Registration screen that stores a hash of the password in PreferenceUtil under the entered phone
 * number, the same key LoginActivity reads, and then opens MainActivity. The live instance is
 * exposed through the static mInstace from onCreate until onDestroy.
 */
package cn.vellabex.agent.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.vellabex.agent.R;
import cn.vellabex.agent.utils.PreferenceUtil;
import cn.vellabex.agent.utils.Tools;
import cn.vellabex.agent.utils.Utility;

public class RegisterActivity extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and reset to null in onDestroy, so it is non-null only while a registration
     * screen exists.
     */
    public static RegisterActivity mInstace = null;
    private EditText et_login_username;
    private EditText et_identify_code;
    private EditText et_login_password;
    private Button bt_send_identify_code;
    public String phString;

    LinearLayout ll_sort;

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mInstace = this;
        initView();

    }

    private void initView() {
        et_login_username = findViewById(R.id.et_login_username);
        et_identify_code = findViewById(R.id.et_identify_code);
        et_login_password = findViewById(R.id.et_login_password);
        bt_send_identify_code = findViewById(R.id.bt_send_identify_code);
        findViewById(R.id.bt_send_identify_code).setOnClickListener(this);
        findViewById(R.id.ll_login).setOnClickListener(this);
        findViewById(R.id.bt_go_on).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_login:
                finish();
                break;
            case R.id.bt_go_on:
                // Fast repeat taps reported by Utility.isFastDoubleClick(1000) are ignored, so one
                // burst registers at most once.
                if (!Utility.isFastDoubleClick(1000)) {
                    // The phone number is checked before the password, and only the first missing
                    // field is reported.
                    if (Tools.isNull(et_login_username.getText().toString())){
                        Tools.Toast(this,"请输入手机号");
                    }else if (Tools.isNull(et_login_password.getText().toString())){
                        Tools.Toast(this,"");
                    }else{
                // Any existing entry for the same number is overwritten; the identify code field
                // is not read.
                PreferenceUtil.getInstance(this).setStringValue(et_login_username.getText().toString(),Tools.hashPassword(et_login_password.getText().toString()));
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                // Finishing removes registration from the back stack once MainActivity starts.
                finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInstace = null;
    }


}
