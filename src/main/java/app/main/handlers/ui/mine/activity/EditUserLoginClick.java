package app.main.handlers.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;

public final class EditUserLoginClick implements View.OnClickListener {
    public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty treats both null and an empty string as no account, so either case
        // gives type 2.
        // login type 3 when an account is already set, 2 otherwise
        int type = !TextUtils.isEmpty(activity.userInfo.getAccount()) ? 3 : 2;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public EditUserLoginClick(EditUserInfoActivity activity) {
        this.activity = activity;
    }
}
