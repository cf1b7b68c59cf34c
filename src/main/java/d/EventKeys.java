/*
 * String keys for events and module tags, and each constant's value is its own name in lower case.
 */
package d;

public interface EventKeys {


    String
            TIMEC = "timec",
            CPU = "cpu",
            AOE_EVENT_RELEASE = "aoe_event_release",
            KEY_MODULE_TAG = "key_module_tag",
            MEM = "mem",
            AOE_EVENT_INIT = "aoe_event_init";
}
