package com.androidx.lv.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Sets the layout, binds it to T (a binding class with a constructor taking the root view), then
 * calls initView() and initData(). An activity created again from saved state is redirected.
 */
public abstract class BaseActivity<T> extends AppCompatActivity {
    public T binding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        try {
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (savedInstanceState != null) {
            redirectToSplash();
            return;
        }
        initView();
        initData();
    }

    public void redirectToSplash() {
        finish();
    }

    public boolean isSplashPage() {
        return false;
    }
}
