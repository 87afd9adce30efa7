package ir.torlador.mayor;

/** B4A's HttpUtils2 service module; the modules only declare it as a field type. */
public class httputils2service {
}
