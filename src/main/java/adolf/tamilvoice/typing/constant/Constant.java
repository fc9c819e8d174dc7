package adolf.tamilvoice.typing.constant;

/**
 * Holds one shared static path; it stays null until something assigns it.
 */
public class Constant {
    public static String savedDocuments;
}
