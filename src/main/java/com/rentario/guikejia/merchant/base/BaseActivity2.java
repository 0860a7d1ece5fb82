package com.rentario.guikejia.merchant.base;

/**
 * Base of the launch, guide, ad and member payment screens. It keeps the whole BaseActivity
 * contract (layout, binding, loading dialog, mUser, request callbacks, EventBus, ActivityManager
 * registration, transitions and analytics), so those screens can also write SharedPreferences
 * through SPUtil's context-free calls, which use ActivityManager's current screen.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
