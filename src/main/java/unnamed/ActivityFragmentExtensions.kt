package unnamed

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixrerex.android.gbt.prod.R
import java.io.File
import java.io.FileDescriptor

// The helpers of ActivityExtensionsKt and BitmapUtilsKt with the receiver the Kotlin screens call
// them on.

fun Activity3.addFragmentToActivity(fragment: Fragment, containerId: Int) =
    ActivityExtensionsKt.addFragmentToActivity(this, fragment, containerId)

fun Activity3.replaceFragmentInActivity(fragment: Fragment, containerId: Int) =
    ActivityExtensionsKt.replaceFragmentInActivity(this, fragment, containerId)

fun FragmentActivity.hasPermissions(permissions: Array<String>) = hasPermissions(this, permissions)

/** popBackStack under its shortened name: the top back-stack entry is taken off. */
fun FragmentManager.W0() = popBackStack()

/** The dialog's one button: OK, which runs listener. */
fun AlertDialog.Builder.setDismissButton(listener: (DialogInterface, Int) -> Unit): AlertDialog.Builder =
    setPositiveButton(R.string.ok, listener)

fun FileDescriptor.decodeSampledBitmap(): Bitmap = BitmapUtilsKt.decodeSampledBitmap(this, 0, 0)

fun Bitmap.writeToFile(file: File) = BitmapUtilsKt.writeToFile(this, file)

fun Bitmap.saveToFile(file: File) = BitmapUtilsKt.writeToFile(this, file)

fun File.fileToBase64String(): String = BitmapUtilsKt.fileToBase64String(this)
