package adolf.tamilvoice.typing.inter;

public interface LanguageSelect {
    /**
     * Called when a language is chosen, with its name and its extension string.
     */
    public void selectThis(String langName,String extension);
}
