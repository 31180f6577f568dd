package co.za.ralnerel.android_ralnerel_update

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import co.za.ralnerel.android_ralnerel_update.databinding.DownloadLatestVersionBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun updateDialogLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DownloadLatestVersionBinding.inflate(LayoutInflater.from(activity))
        assertEquals(activity.getString(R.string.update_download), binding.downloadLatest.text.toString())
    }
}
