/*
 * Copies a permission array into a new list.
 */
package permission

object PermissionList {
    fun asList(permissions: Array<String>) = permissions.toList()
}
