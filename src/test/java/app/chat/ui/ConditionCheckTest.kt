package app.chat.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionCheckTest {
    // 20 rows of 50 px in a 200 px list, scrolled as given; answers kinds 0, 1 and 4.
    private fun answers(firstIndex: Int, offset: Int): List<Any?> {
        val state = LazyListState(firstIndex, offset)
        val scene = ImageComposeScene(200, 200, Density(1f), content = {
            LazyColumn(state = state) { items(20) { Text("row $it", Modifier.height(50.dp)) } }
        })
        try {
            scene.render()
            return listOf(0, 1, 4).map { ConditionCheck(state, it).invoke() }
        } finally {
            scene.close()
        }
    }

    @Test
    fun theScrolledAwayAndNearTheEndQuestionsFollowTheListPosition() {
        // At the top nothing is scrolled away and rows 0-3 are far from the end.
        assertEquals(listOf(false, false, false), answers(0, 0))
        // An offset past 120 px counts as scrolled away; rows 3-7 still leave 12 below.
        assertEquals(listOf(true, false, false), answers(2, 130))
        // Rows 14-17 showing: within three of the end, but not within two.
        assertEquals(listOf(true, false, true), answers(14, 0))
        // Rows 16-19 showing: within two of the end.
        assertEquals(listOf(true, true, true), answers(16, 0))
    }
}
