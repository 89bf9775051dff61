/*
 * Exercises the game activity under Robolectric by reading and setting its package-visible fields
 * directly. game starts an activity for a level through the levelname extra, and hand overwrites a
 * pack's first five cards. wait moves the main looper clock forward, so the delayed computer turns
 * and messages run without real time passing. The tests follow a round from deal to declare, the
 * declare scoring, the end of a match, the refill of an empty deck, and the computer's choices at
 * each level.
 */
package com.lorretix.nihar.declarecardgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start and resume, so the first deal is already on the table when this
     * returns.
     */
    static MainActivity game(String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("levelname", level);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A value of 0 marks an empty slot and gets type 0. Any other value gets type 1 + slot % 4, so
     * slots 0 to 4 get 1, 2, 3, 4 and 1. nums must hold at least five values.
     */
    static void hand(MainActivity.Card[] pack, int... nums) {
        for (int i = 0; i < 5; i++) {
            pack[i].num = nums[i];
            pack[i].type = nums[i] == 0 ? 0 : 1 + i % 4;
        }
    }

    static int[] nums(MainActivity.Card[] pack) {
        return new int[]{pack[0].num, pack[1].num, pack[2].num, pack[3].num, pack[4].num};
    }

    static String text(MainActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * idleFor runs every task due within the span in time order, so a chain of delayed posts
     * completes in one call.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void roundPlaysFromDealToDeclareAndNextDeal() {
        MainActivity game = game("easy");
        assertEquals("SCORES: 0 0 0 0", text(game, R.id.scores_view));
        assertEquals("CHOOSE A CARD FROM YOUR HAND", text(game, R.id.textView2));
        assertEquals(View.INVISIBLE, game.btn.getVisibility());
        assertEquals(5, game.packcount(game.pack1));

        // A same-valued card rises with the selected one; a second tap cancels.
        game.pack1[1].num = game.pack1[0].num;
        game.img1.performClick();
        assertEquals(-20f, game.img2.getTranslationY(), 0);
        assertEquals("PICK OPEN CARD OR FROM DECK", text(game, R.id.textView2));
        // Tapping the selected card again lowers both cards and resets pressed to 0, the state
        // with nothing chosen.
        game.img1.performClick();
        assertEquals(0f, game.img2.getTranslationY(), 0);
        assertEquals(0, game.pressed);

        // Round 1: the pair is thrown and a card drawn from the deck; the computers follow.
        final List<String> shown = new ArrayList<String>();
        ((TextView) game.findViewById(R.id.textView2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        int thrown = game.pack1[0].num;
        game.img1.performClick();
        // Tapping img6 after choosing a card draws from the deck. The thrown value becomes the
        // face-up card, the matching card's slot is emptied, and the turn passes to player 2.
        game.img6.performClick();
        assertEquals(thrown, game.opennum[0]);
        assertEquals(0, game.pack1[1].num);
        assertEquals(2, game.turn);
        // While a computer plays, taps on the hand choose nothing.
        game.img1.performClick();
        assertEquals(0, game.pressed);
        // 7 seconds covers the three computer turns and the return to the human.
        wait(7000);
        assertEquals(Arrays.asList("PICK OPEN CARD OR FROM DECK", "PLAYER 2's TURN", "PLAYER 3's TURN", "PLAYER 4's TURN", "YOUR TURN"), shown);
        assertEquals(1, game.moves);

        // Rounds 2 and 3: throw and take the face-up card.
        for (int round = 2; round <= 3; round++) {
            int open = game.opennum[0];
            game.img1.performClick();
            // img7 takes the face-up card, which lands in slot 0.
            game.img7.performClick();
            assertEquals(open, game.pack1[0].num);
            wait(7000);
        }
        // After three rounds the turn is back with the human and the declare button is shown.
        assertEquals(1, game.turn);
        assertEquals(View.VISIBLE, game.btn.getVisibility());

        shown.clear();
        game.btn.performClick();
        assertEquals(1, game.game);
        int[] points = {game.p1, game.p2, game.p3, game.p4};
        assertArrayEquals(points, new int[]{game.pf1, game.pf2, game.pf3, game.pf4});
        // 10 seconds lets the end-of-round messages, the score update and the next deal all run.
        wait(10000);
        String totals = points[0] + " " + points[1] + " " + points[2] + " " + points[3];
        assertEquals("SCORES: " + totals, text(game, R.id.scores_view));
        assertEquals("YOU DECLARED!!!", shown.get(1));
        assertTrue(shown.get(2).contains("WIN"));
        assertEquals(Arrays.asList(game.getString(R.string.updating_scores), "GET READY FOR NEXT GAME !!", "CHOOSE A CARD FROM YOUR HAND", "YOUR TURN"),
                shown.subList(3, shown.size()));

        // The next deal keeps the totals and locks the declare again.
        assertEquals("YOUR TURN", text(game, R.id.textView2));
        // A new deal resets game and moves but keeps the totals on the scores line.
        assertEquals(0, game.game);
        assertEquals(0, game.moves);
        assertEquals(View.INVISIBLE, game.btn.getVisibility());
        assertEquals(5, game.packcount(game.pack1));
        game.findViewById(R.id.button2).performClick();
        assertEquals("SCORES TILL NOW: " + totals, text(game, R.id.textView2));
        game.findViewById(R.id.button9).performClick();
        assertEquals("PREVIOUS GAME SCORE: " + totals, text(game, R.id.textView2));
    }

    /** Player declarer declares with these hand totals in the fourth round; gives the round points. */
    static int[] declare(int declarer, int... totals) {
        MainActivity game = game("easy");
        game.moves = 3;
        MainActivity.Card[][] packs = {game.pack1, game.pack2, game.pack3, game.pack4};
        for (int i = 0; i < 4; i++) {
            int first = Math.min(totals[i], 10);
            hand(packs[i], first, totals[i] - first, 0, 0, 0);
        }
        game.declare(declarer);
        int[] points = {game.p1, game.p2, game.p3, game.p4};
        assertArrayEquals(points, new int[]{game.pf1, game.pf2, game.pf3, game.pf4});
        return points;
    }

    /**
     * In the second case below, player 3's 8 is at or below the declarer's 10, so the declarer
     * doubles to 20, player 3 gets 0, and 12 and 15 stay. In the third, player 3 declares on 7 and
     * player 2's equal 7 counts as beating it, so player 3 doubles to 14, player 2 gets 0 and
     * player 1's 9 stays.
     */
    @Test
    public void declareScoresTheRound() {
        // Unbeaten, the declarer scores 0 and the others keep their totals.
        assertArrayEquals(new int[]{0, 10, 12, 15}, declare(1, 5, 10, 12, 15));
        // Beaten, the declarer doubles and whoever is at or below the declarer scores 0.
        assertArrayEquals(new int[]{20, 12, 0, 15}, declare(1, 10, 12, 8, 15));
        // A tie goes against the declarer, a computer one too.
        assertArrayEquals(new int[]{9, 0, 14, 12}, declare(3, 9, 7, 7, 12));

        // Before the fourth round a declare does nothing.
        MainActivity game = game("easy");
        // moves 2 is the third round, so declare leaves game at 0 and pf1 at 0.
        game.moves = 2;
        game.declare(1);
        assertEquals(0, game.game);
        assertEquals(0, game.pf1);
    }

    /** Ends a match at the given running totals with a saved score; gives the game. */
    static MainActivity endMatch(String level, int score, int pf1, int pf2, int pf3, int pf4) {
        // commit writes at once, so the game reads this score when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("mysavegame", Context.MODE_PRIVATE)
                .edit().putInt("score", score).commit();
        MainActivity game = game(level);
        game.pf1 = pf1;
        game.pf2 = pf2;
        game.pf3 = pf3;
        game.pf4 = pf4;
        game.moves = 3;
        // Empty hands make every hand total 0, so the declare adds nothing and the preset totals
        // are the ones the match ends with.
        for (MainActivity.Card[] pack : new MainActivity.Card[][]{game.pack1, game.pack2, game.pack3, game.pack4}) {
            hand(pack, 0, 0, 0, 0, 0);
        }
        game.declare(1);
        wait(10000);
        return game;
    }

    @Test
    public void matchEndAddsTheGameScore() {
        // Leading, the human loses its lead over the runner-up.
        MainActivity game = endMatch("medium", 50, 210, 150, 180, 90);
        // The game score is the highest other total minus the human's: 180 - 210 = -30. Added to
        // the saved 50 it gives 20, which is also written back to mysavegame.
        assertEquals("GAME SCORE: -30. TOTAL SCORE: 20", text(game, R.id.textView2));
        assertEquals(20, game.getSharedPreferences("mysavegame", Context.MODE_PRIVATE).getInt("score", 0));
        assertEquals("PLAY AGAIN!", text(game, R.id.button12));
        // PLAY AGAIN finishes this game and starts a new one with the same levelname.
        game.findViewById(R.id.button12).performClick();
        assertTrue(game.isFinishing());
        assertEquals("medium", shadowOf(game).getNextStartedActivity().getStringExtra("levelname"));

        // Behind, the human gains the gap to the leader; SUBMIT SCORE AGAIN sends it once signed in.
        leaderboard scores = Robolectric.setupActivity(leaderboard.class);
        // The sign-in on a leaderboard screen saves the account that the game later submits with.
        LeaderboardTest.signIn(scores, LeaderboardTest.account("player@example.com"));
        game = endMatch("hard", 0, 120, 210, 100, 90);
        // Here 210 - 120 = 90, added to a saved 0.
        assertEquals("GAME SCORE: 90. TOTAL SCORE: 90", text(game, R.id.textView2));
        assertEquals(View.VISIBLE, game.btn6.getVisibility());
        game.btn6.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUBMITTED SCORE. ", ShadowToast.getTextOfLatestToast());
        // The board is read back through a Games client for the same account, where the 90 sent by
        // SUBMIT SCORE AGAIN is stored under the account name.
        Intent board = Games.getLeaderboardsClient(game, GoogleSignIn.getLastSignedInAccount(game))
                .getLeaderboardIntent("YOUR_LEADERBOARD_ID").getResult();
        assertEquals(90, board.getBundleExtra("scores").getLong("player@example.com"));
    }

    @Test
    public void emptyDeckRefillsFromTheDiscards() {
        MainActivity game = game("easy");
        // With the deck empty and four discards, the draw refills the deck from the discards. 30
        // stays in open_list, the other three move to pack_list and one of them is drawn, which
        // leaves 2.
        game.pack_list.clear();
        game.open_list.clear();
        game.open_list.addAll(Arrays.asList(3, 17, 30, 44));
        game.opentype[0] = 3;
        game.opennum[0] = 5;
        int drawn = game.create_card(null);
        assertTrue(Arrays.asList(3, 17, 44).contains(drawn));
        assertEquals(Arrays.asList(30), game.open_list);
        assertEquals(2, game.pack_list.size());
        assertFalse(game.pack_list.contains(drawn));
        assertFalse(game.pack_list.contains(30));
    }

    /** One turn of player 2 with this hand and face-up card, before any declare is allowed. */
    static MainActivity turn(String level, int open, int... nums) {
        // One computer turn is run directly for player 2 against a face-up card of type 2, with
        // img7 as the face-up card's view; moves stays 0 from the deal.
        MainActivity game = game(level);
        hand(game.pack2, nums);
        game.opennum[0] = open;
        game.opentype[0] = 2;
        game.computer(game.pack2, game.opennum, game.opentype, game.img7);
        return game;
    }

    @Test
    public void computerChoosesDiscardAndCard() {
        // Easy: a triple outweighs the highest card and leaves together; a face-up card below 9 is taken.
        MainActivity game = turn("easy", 7, 9, 4, 4, 4, 2);
        assertArrayEquals(new int[]{9, 7, 0, 0, 2}, nums(game.pack2));
        assertEquals(4, game.opennum[0]);
        // Easy: a face-up 10 is left; the highest card goes for one from the deck.
        game = turn("easy", 10, 13, 6, 6, 2, 1);
        assertEquals(13, game.opennum[0]);
        assertArrayEquals(new int[]{6, 6, 2, 1}, Arrays.copyOfRange(nums(game.pack2), 1, 5));
        assertEquals(30, game.pack_list.size());
        // Medium: a pair above 3 goes for the face-up card.
        game = turn("medium", 10, 13, 6, 6, 2, 1);
        assertArrayEquals(new int[]{13, 10, 0, 2, 1}, nums(game.pack2));
        assertEquals(6, game.opennum[0]);
        // Medium: a face-up value already in the hand is taken.
        game = turn("medium", 9, 13, 9, 3, 2, 1);
        assertArrayEquals(new int[]{9, 9, 3, 2, 1}, nums(game.pack2));
        // Medium keeps four of a kind and draws; hard throws it for the face-up card.
        game = turn("medium", 10, 2, 2, 2, 2, 13);
        assertEquals(13, game.opennum[0]);
        assertArrayEquals(new int[]{2, 2, 2, 2}, Arrays.copyOfRange(nums(game.pack2), 0, 4));
        game = turn("hard", 10, 2, 2, 2, 2, 13);
        assertArrayEquals(new int[]{10, 0, 0, 0, 13}, nums(game.pack2));
        assertEquals(2, game.opennum[0]);
    }

    /** Player 2's turn at hard in the fourth round with these hands; tells whether it declared. */
    static boolean hardDeclares(int[] you, int[] player2, int[] player3, int[] player4) {
        // moves 3 makes this the fourth round, so declaring is allowed. A declare shows as game 1
        // with the status line naming player 2.
        MainActivity game = game("hard");
        game.moves = 3;
        hand(game.pack1, you);
        hand(game.pack2, player2);
        hand(game.pack3, player3);
        hand(game.pack4, player4);
        game.computer(game.pack2, game.opennum, game.opentype, game.img7);
        return game.game == 1 && text(game, R.id.textView2).equals("PLAYER 2 DECLARED!!!");
    }

    @Test
    public void hardComputerDeclaresOnItsChecks() {
        // full totals 55 and fifteen totals 15. In the first case player 4's five 1s make 5 and
        // player 3's five 4s make 20. In the second, your three 5s make 15 and player 3's five 2s
        // make 10.
        int[] full = {13, 12, 11, 10, 9};
        int[] fifteen = {5, 4, 3, 2, 1};
        // All hands full, player 2 on 15 and above player 4.
        assertTrue(hardDeclares(full, fifteen, new int[]{4, 4, 4, 4, 4}, new int[]{1, 1, 1, 1, 1}));
        // Your hand down to three cards, player 2 under 16 and above player 3.
        assertTrue(hardDeclares(new int[]{5, 5, 5, 0, 0}, fifteen, new int[]{2, 2, 2, 2, 2}, full));
    }
}
