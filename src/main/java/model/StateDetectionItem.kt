/*
 * Plain mutable holders filled field by field; every field may be null except code, which starts
 * at 0.
 */
package model

/** A state-detection block: its rows. */
class StateDetectionItem {

    /** A row: what is checked, its link and up to two entries. */
    class Detail {
        var code: Int = 0
        var title: String? = null
        var subtitle: String? = null
        var link: Link? = null
        var entries: List<Entry>? = null
    }

    /** Where a row leads: a value to show, a title and a URL. */
    class Link {
        var value: String? = null
        var title: String? = null
        var url: String? = null
    }

    /**
     * One entry of a row: its label, title, value and URL.
     */
    class Entry {
        var label: String? = null
        var title: String? = null
        var value: String? = null
        var url: String? = null
    }
}
