/*
 * Opens WallPaperListByTagActivity for topic 1000 and taps its follow view twice. The view's
 * selected state is the follow state the test waits on. After each tap, followedTopics reads the
 * server's list back through MineHasSetPresenter. That helper clears the shared followed field,
 * starts a load, and waits until one of the two view callbacks fills the field.
 */
package com.dalritro.pipi.wallpaper.home.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.MineHasSetPresenter;
import unnamed.MyAttentionSubjectView;
import unnamed.ServerStandIn;

/** Following a topic on its page keeps it on the server (it is in "followed topics"); unfollowing takes it back. */
@RunWith(RobolectricTestRunner.class)
public class TopicFollowTest {
    /**
     * Null while a load is pending; set by whichever presenter callback answers.
     */
    private ArrayList<TagGroupBean> followed;

    @Test
    public void followThenUnfollowChangesTheServerAndTheButton() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // topic 1000 ("Sea") of the shipped data
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallPaperListByTagActivity.class)
                    .putExtra(WallPaperListByTagActivity.TAG_ID_KEY, 1000);
            WallPaperListByTagActivity page = Robolectric.buildActivity(WallPaperListByTagActivity.class, intent).setup().get();
            // Waiting for the page's list makes sure the topic has loaded before the follow view
            // is used.
            ServerStandIn.awaitMain(() -> !page.getAdapter().getData().isEmpty());
            View follow = page.findViewById(R.id.detailed_follow_state);
            // The topic starts out not followed, so the first tap follows it.
            assertFalse(follow.isSelected());

            follow.performClick();
            ServerStandIn.awaitMain(follow::isSelected);
            // Each call to followedTopics starts its own load, so this line and the next make two
            // requests.
            assertEquals(1, followedTopics().size());
            assertEquals(1000, followedTopics().get(0).getId());

            page.setLastClickTime(0); // the page takes a second tap only after 2 s
            follow.performClick();
            ServerStandIn.awaitMain(() -> !follow.isSelected());
            assertTrue(followedTopics().isEmpty());
        }
    }

    private ArrayList<TagGroupBean> followedTopics() throws InterruptedException {
        // Cleared first so the wait below ends on this load's answer, not on the list left by an
        // earlier call.
        followed = null;
        new MineHasSetPresenter(new MyAttentionSubjectView() {
            @Override public void onSubjectsLoaded(ArrayList<TagGroupBean> data) { followed = data; }
            // An empty answer becomes an empty list, so the wait ends and the caller can assert
            // isEmpty instead of waiting forever.
            @Override public void onLoadEmpty(int type) { followed = new ArrayList<>(); }
        }).loadAttentionSubjects(1, 10);
        ServerStandIn.awaitMain(() -> followed != null);
        return followed;
    }
}
