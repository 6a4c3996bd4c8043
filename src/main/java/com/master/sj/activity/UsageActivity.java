/*
 * Shows the bundled usage instructions by inflating the view binding, setting its root as the
 * screen, then loading a local HTML asset into its web view.
 */
package com.master.sj.activity;

import android.os.Bundle;

import app.core.ui.base.BaseActivity;

import app.core.ui.databinding.UsageBinding;

/**
 * 使用说明
 */
public final class UsageActivity extends BaseActivity {
    public UsageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate first, because both setContentView and the webView load below read from binding.
        binding = UsageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // 加载本地的使用说明页面
        binding.webView.loadUrl("file:///android_asset/know.html");


    }

}
