package ir.torlador.mayor;

/** The game's secondary screen; the modules only declare it as a field type. */
public class act_secondary {
}
