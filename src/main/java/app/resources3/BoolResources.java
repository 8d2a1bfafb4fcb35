/*
 * Holds int constants with setting-like names. Only is_night_resources is a blank final assigned
 * in the static block, so it alone is read at run time rather than inlined into callers.
 */
package app.resources3;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_config_actionMenuItemAllCaps = 2130968577;
    public static final int enable_system_alarm_service_default = 2130968579;
    public static final int enable_system_foreground_service_default = 2130968580;
    public static final int enable_system_job_service_default = 2130968581;
    public static final int is_night_resources;
    public static final int mtrl_btn_textappearance_all_caps = 2130968583;
    public static final int workmanager_test_configuration = 2130968584;

    static {
        is_night_resources = 2130968582;
    }
}
