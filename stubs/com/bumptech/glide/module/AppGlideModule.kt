// Stand-in for Glide's module base class (Glide is not served here): a plain stand-in.
package com.bumptech.glide.module

abstract class AppGlideModule
