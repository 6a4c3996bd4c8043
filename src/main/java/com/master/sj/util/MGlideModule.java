package com.master.sj.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 自定义GlideModule
 */
public final class MGlideModule extends AppGlideModule {
}
