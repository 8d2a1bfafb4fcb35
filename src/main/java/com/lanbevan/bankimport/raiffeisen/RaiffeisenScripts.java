/*
 * Builds JavaScript that finds the login and password inputs by their wrapper class names and a
 * submit element by tag name. It then sets the given credentials and fires input events. Each
 * credential is escaped for a single-quoted JS literal before it is spliced into the script text.
 */
package com.lanbevan.bankimport.raiffeisen;

public final class RaiffeisenScripts {
    public static final String createAutoFillScript(String login, String password) {
        return buildAutoFillScript(login, password);
    }

    /**
     * Создаем скрипт автоматического заполнения полей логина и пароля на
     * странице авторизации Райффайзен банка
     *
     * @param login Логин
     * @param password Пароль
     * @return Код для скрипта
     */
    private static final String buildAutoFillScript(String login, String password) {
        // The script runs fillAndSubmit once when evaluated. It fills only when all three elements
        // exist, so if the form has not rendered yet nothing happens.
        return "\n" +
                "function fillAndSubmit() {\n" +
                "    let loginBlock = document.getElementsByClassName(\"login-form__username-wrap\")\n" +
                "    let passwordBlock = document.getElementsByClassName(\"login-form__password-wrap\")\n" +
                "    let submitButtonBlock = document.getElementsByTagName(\"login-form-submit-button\")\n" +
                "\n" +
                "    if (loginBlock.length !== 0 && passwordBlock.length !== 0 && submitButtonBlock.length !== 0) {\n" +
                "        let login = loginBlock[0].children[0]\n" +
                "        let password = passwordBlock[0].children[0]\n" +
                "        let submitButton = submitButtonBlock[0].children[0]\n" +
                "        login.value = '" + escapeForJsString(login) + "'\n" +
                "        login.dispatchEvent(new Event(\"input\"))\n" +
                "        password.value = '" + escapeForJsString(password) + "'\n" +
                "        password.dispatchEvent(new Event(\"input\"))\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "fillAndSubmit()\n";
    }

    // Экранирует значение для вставки в JS-строку в одинарных кавычках
    private static String escapeForJsString(String value) {
        // A null value is returned unchanged, and string concatenation then writes the text null
        // inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added later are not doubled again; for
        // example, a'b becomes a\'b. Raw line breaks are escaped because they would end the JS
        // literal.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }
}
