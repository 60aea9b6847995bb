/*
 * Mutable settings holder defaulting to enabled, count 1 and empty strings.
 */
package unnamed

class SettingsData {
    var enabled: Boolean = true
    var count: Int = 1
    var name: String = ""
    var label: String? = ""
    var tag: String? = ""
    var url: String? = ""
    var path: String? = ""

}
