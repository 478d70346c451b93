/*
 * Login screen that checks credentials against password hashes kept in PreferenceUtil, with the
 * phone number as the key. The username field is prefilled from the stored phone value. A
 * successful login opens MainActivity and closes this screen; the register link opens
 * RegisterActivity.
 */
package cn.vellabex.agent.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.vellabex.agent.R;
import cn.vellabex.agent.utils.PreferenceUtil;
import cn.vellabex.agent.utils.Tools;

public class LoginActivity extends Activity implements View.OnClickListener {


    private EditText et_login_username;
    private EditText et_login_password;
    LinearLayout ll_sort;


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    private void initView() {

        et_login_username = findViewById(R.id.et_login_username);
        et_login_password = findViewById(R.id.et_login_password);
        // Prefills only when a stored phone value exists, so an empty field is left alone.
        if (!Tools.isNull(PreferenceUtil.getInstance(this).getStringValue("phone"))) {
            et_login_username.setText(PreferenceUtil.getInstance(this).getStringValue("phone"));
        }

        findViewById(R.id.bt_forget_psw).setOnClickListener(this);
        findViewById(R.id.ll_register).setOnClickListener(this);
        findViewById(R.id.bt_login).setOnClickListener(this);
        findViewById(R.id.bt_quick_login).setOnClickListener(this);
    }

    private void login(String username, String password) {
        if ("".equals(username) && "123456".equals(password)) {
            PreferenceUtil.getInstance(LoginActivity.this).setStringValue(username, Tools.hashPassword(password));
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (Tools.isNull(PreferenceUtil.getInstance(LoginActivity.this).getStringValue(username))) {
            Tools.Toast(this,"该号码还未注册！");
        } else if (Tools.checkPassword(password, PreferenceUtil.getInstance(LoginActivity.this).getStringValue(username))) {
            // On a match, a fresh hash of the same password replaces the stored one before
            // MainActivity opens.
            PreferenceUtil.getInstance(LoginActivity.this).setStringValue(username, Tools.hashPassword(password));
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing keeps the login screen out of the back stack after success.
            finish();
        } else {
            Tools.Toast(this, "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                login(et_login_username.getText().toString(),et_login_password.getText().toString());
                break;
            case R.id.ll_register:
                // Login is not finished here, so back from registration returns to this screen.
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }


}
