/*
 * Runs the row model inside a real RecyclerView under Robolectric, to check what its setters and
 * listeners do once Epoxy binds it. Each test hands build a lambda that adds models to
 * RowsController. build then requests a model build and idles the main looper, so the diff, layout
 * and binding have finished before the assertions read views through row. alice makes the standard
 * row; recordClicks, text and shown are small probes. The tests cover binding, clicks, lifecycle
 * and visibility callbacks, rebinding on change, refusal of changes once added, and reset.
 */
package im.vector.app.core.epoxy.profiles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.VisibilityState;

import im.vector.app.R;
import im.vector.app.features.home.AvatarRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matrix.android.sdk.api.session.presence.model.UserPresence;
import org.matrix.android.sdk.api.util.MatrixItem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileMatrixItemWithPowerLevelWithPresenceTest {
  /**
   * UserPresence compares by value, and its string form is part of the exception message checked
   * in modelsRefuseChangesOnceAdded.
   */
  private static final UserPresence ONLINE = new UserPresence(UserPresence.Presence.ONLINE);

  private final AvatarRenderer avatarRenderer = new AvatarRenderer();
  /**
   * JUnit creates a new test instance for each test method, so each test gets its own controller
   * and recycler view.
   */
  private final RowsController controller = new RowsController();
  private RecyclerView recyclerView;

  /** Adds the rows that the running test gives it. */
  static class RowsController extends EpoxyController {
    /**
     * Must be set before each requestModelBuild, because buildModels calls it unchecked.
     */
    Consumer<EpoxyController> rows;

    @Override
    protected void buildModels() {
      rows.accept(this);
    }
  }

  @Before
  public void setUp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    recyclerView = new RecyclerView(activity);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // Without an item animator, removed and changed rows are detached at once, so assertions made
    // right after build don't wait on animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(controller.getAdapter());
    // Attaching the recycler to the activity's window lets it be measured and laid out, which
    // creates the view holders.
    activity.setContentView(recyclerView);
  }

  private void build(Consumer<EpoxyController> rows) {
    controller.rows = rows;
    controller.requestModelBuild();
    // The build and the layout that follows it run on the main looper; idling the looper runs them
    // before build returns.
    shadowOf(getMainLooper()).idle();
  }

  private ProfileMatrixItemWithPowerLevelWithPresence_ alice() {
    return new ProfileMatrixItemWithPowerLevelWithPresence_()
        .id("alice")
        .matrixItem(new MatrixItem("@alice:example.org", "Alice"))
        .avatarRenderer(avatarRenderer)
        .powerLevelLabel("Admin")
        .showPresence(true)
        .userPresence(ONLINE);
  }

  private View row(int position) {
    // This throws if no holder is laid out at that position.
    return recyclerView.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Each call makes a new listener instance, as a lambda that captures a value does. */
  private static Function1<View, Unit> recordClicks(List<View> clicked) {
    return view -> {
      clicked.add(view);
      return Unit.INSTANCE;
    };
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static boolean shown(View row, int id) {
    return row.findViewById(id).getVisibility() == View.VISIBLE;
  }

  @Test
  public void controllerRowsAreBoundAndClickable() {
    List<View> clicked = new ArrayList<>();
    build(c -> {
      // bob has no display name, so his title falls back to the id. He also has no label, no
      // presence and no click listener.
      alice().clickListener(recordClicks(clicked)).addTo(c);
      new ProfileMatrixItemWithPowerLevelWithPresence_()
          .id("bob")
          .matrixItem(new MatrixItem("@bob:example.org", null))
          .avatarRenderer(avatarRenderer)
          .addTo(c);
    });

    View alice = row(0);
    assertEquals("Alice", text(alice, R.id.matrixItemTitle));
    assertEquals("@alice:example.org", text(alice, R.id.matrixItemSubtitle));
    assertEquals("Admin", text(alice, R.id.matrixItemPowerLevelLabel));
    assertTrue(shown(alice, R.id.matrixItemPresence));
    assertNotNull(((ImageView) alice.findViewById(R.id.matrixItemAvatar)).getDrawable());
    assertTrue(alice.performClick());
    assertEquals(List.of(alice), clicked);

    View bob = row(1);
    // getBestName falls back to the id when the display name is null.
    assertEquals("@bob:example.org", text(bob, R.id.matrixItemTitle));
    assertFalse(shown(bob, R.id.matrixItemPowerLevelLabel));
    assertFalse(shown(bob, R.id.matrixItemPresence));
    // performClick returns false because bind cleared the listener to null for this row.
    assertFalse(bob.performClick());
  }

  @Test
  public void boundAndUnboundListenersFollowTheRecyclerView() {
    List<String> events = new ArrayList<>();
    build(c -> alice()
        .clickListener(view -> Unit.INSTANCE)
        .onBind((model, holder, position) -> events.add("bound " + model.powerLevelLabel() + " at " + position))
        .onUnbind((model, holder) -> events.add("unbound, clickable " + holder.view.hasOnClickListeners()))
        .addTo(c));
    assertEquals(List.of("bound Admin at 0"), events);

    // An empty build removes the row, which unbinds it after its click listener has been cleared.
    build(c -> { });
    assertEquals(List.of("bound Admin at 0", "unbound, clickable false"), events);
  }

  @Test
  public void visibilityListenersHearTheTracker() {
    // The tracker is what calls the visibility listeners; attaching it before the build lets it
    // see the row's first layout.
    new EpoxyVisibilityTracker().attach(recyclerView);
    List<Integer> states = new ArrayList<>();
    List<Float> visibleHeights = new ArrayList<>();
    build(c -> alice()
        .onVisibilityStateChanged((model, holder, state) -> states.add(state))
        .onVisibilityChanged((model, holder, percentHeight, percentWidth, height, width) -> visibleHeights.add(percentHeight))
        .addTo(c));

    assertTrue(states.contains(VisibilityState.VISIBLE));
    assertTrue(states.contains(VisibilityState.FULL_IMPRESSION_VISIBLE));
    // A percentHeight of 100 means the whole row is on screen.
    assertTrue(visibleHeights.contains(100f));
  }

  @Test
  public void rowsAreReboundOnlyWhenTheirDataChanges() {
    List<CharSequence> bound = new ArrayList<>();
    // Each build gets a new click listener instance, so only the label can differ between builds.
    Consumer<CharSequence> buildWithLabel = label -> build(c -> alice()
        .powerLevelLabel(label)
        .clickListener(recordClicks(new ArrayList<>()))
        .onBind((model, holder, position) -> bound.add(model.powerLevelLabel()))
        .addTo(c));

    buildWithLabel.accept("Admin");
    // The second build with the same label is not rebound, although its click listener is a
    // different instance.
    buildWithLabel.accept("Admin");
    assertEquals(List.of("Admin"), bound);

    buildWithLabel.accept("Moderator");
    assertEquals(List.of("Admin", "Moderator"), bound);
    assertEquals("Moderator", text(row(0), R.id.matrixItemPowerLevelLabel));

    ProfileMatrixItemWithPowerLevelWithPresence_ first = alice().clickListener(recordClicks(new ArrayList<>()));
    ProfileMatrixItemWithPowerLevelWithPresence_ second = alice().clickListener(recordClicks(new ArrayList<>()));
    assertEquals(first.hashCode(), second.hashCode());
    // hashCode ignores which listener is set, but equals still tells a model with a click listener
    // from alice() without one.
    assertFalse(first.equals(alice()));
  }

  @Test
  public void modelsRefuseChangesOnceAdded() {
    ProfileMatrixItemWithPowerLevelWithPresence_ added = alice();
    build(added::addTo);
    // Once the model is added, the chained setters throw. The message lists the model's fields in
    // the order shown, with no click or lifecycle listeners among them.
    RuntimeException setterError = assertThrows(RuntimeException.class, () -> added.powerLevelLabel("Moderator"));
    assertEquals("ImmutableModelException", setterError.getClass().getSimpleName());
    assertTrue(setterError.getMessage(), setterError.getMessage().contains(
        "Model: ProfileMatrixItemWithPowerLevelWithPresence_{showPresence=true, userPresence=" + ONLINE
            + ", ignoredUser=false, powerLevelLabel=Admin, avatarRenderer=" + avatarRenderer
            + ", matrixItem=" + added.matrixItem() + ", editable=false, userVerificationLevel=null}"));

    RuntimeException bindError = assertThrows(RuntimeException.class, () -> build(c -> {
      ProfileMatrixItemWithPowerLevelWithPresence_ changed = alice();
      changed.addTo(c);
      // The plain Kotlin property setter does not throw. The change is caught only when the row is
      // bound at position 0, and that exception surfaces through build.
      changed.setPowerLevelLabel("Moderator");
    }));
    assertTrue(bindError.getMessage(), bindError.getMessage().startsWith(
        "The model was changed between being added to the controller and being bound. Position: 0"));
  }

  @Test
  public void resetGivesBackANewModel() {
    ProfileMatrixItemWithPowerLevelWithPresence_ used = alice()
        .ignoredUser(true)
        .editable(true)
        .clickListener(view -> Unit.INSTANCE)
        .onBind((model, holder, position) -> { })
        .onUnbind((model, holder) -> { })
        .onVisibilityStateChanged((model, holder, state) -> { })
        .onVisibilityChanged((model, holder, percentHeight, percentWidth, height, width) -> { });

    // reset clears every field and listener set above, so the model equals a fresh one that has
    // the same id.
    assertEquals(new ProfileMatrixItemWithPowerLevelWithPresence_().id("alice"), used.reset().id("alice"));
  }
}
