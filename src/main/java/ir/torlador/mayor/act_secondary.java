package ir.torlador.mayor;

/** The game's secondary screen; its layout and subs are not part of this program yet. */
public class act_secondary extends android.app.Activity {
}
