/*
 * Requests permissions through a fragment so results return to it; the fragment must be attached
 * when this is built, since requireActivity throws otherwise.
 */
package pl.brisavik.dlaciebie2.app.utils.permission

import androidx.fragment.app.Fragment

class FragmentPermissionManager(private val fragment: Fragment) :
    PermissionManager(fragment.requireActivity()) {

    override
    fun requestFor(permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }
}
