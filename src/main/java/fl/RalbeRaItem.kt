/*
 * Plain mutable holders for the state list: Entry with its Action, and Item with its Button.
 */
package fl

/** The state list's items: a state entry with its action, and an item with its button. */
class RalbeRaItem {

    class Entry {
        var type: Int = 0
        var title: String? = null
        var content: String? = null
        var action: Action? = null
    }

    class Action {
        var text: String? = null
    }

    /**
     * stateId and detail read id and button on each call, so setting those fields changes them
     * too; an item without a button gives a null detail.
     */
    class Item {
        var id: Int = 0
        var title: String? = null
        var subtitle: String? = null
        var button: Button? = null

        /** The item's id, as the state list names it. */
        val stateId: Int
            get() = id

        /** The item's button, as the state list names it. */
        val detail: Button?
            get() = button
    }

    class Button {
        var text: String? = null
        var url: String? = null
    }
}
