/*
 * Declares the types of the order-boom privilege reply. Privilege groups hold rows with a title,
 * subtitle, tag and link. Special entries hold child cards, each with an icon, a title, tag-flow
 * items, a description, description lines and a scheme link. Every field is nullable and stays
 * null when the JSON leaves it out.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse
import tagflow.TagItem

/** The driver's order-boom privileges: groups of items and special entries. */
class PrivilegeListResponse : BaseNetResponse() {

    class PrivilegeGroup {
        var items: List<PrivilegeItem>? = null

        /** A privilege row: title, highlighted subtitle and tag, and where a tap leads. */
        class PrivilegeItem {
            var title: String? = null
            var subtitle: String? = null
            var tag: String? = null
            var jumpUrl: String? = null
        }
    }

    class PrivilegeSpecial {
        var children: List<PrivilegeSpecialChild>? = null

        /** A special guide card: icon, title, tags, description lines and its page. */
        class PrivilegeSpecialChild {
            var title: String? = null
            var iconUrl: String? = null
            var desc: String? = null
            var tags: List<TagItem>? = null
            var descList: List<String>? = null
            var schemeUrl: String? = null
        }
    }
}
