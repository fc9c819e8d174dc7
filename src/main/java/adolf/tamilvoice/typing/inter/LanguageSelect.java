package adolf.tamilvoice.typing.inter;

public interface LanguageSelect {
    /**
     * Called when a language is chosen, with its code and its name.
     */
    public void selectThis(String code,String language);
}
