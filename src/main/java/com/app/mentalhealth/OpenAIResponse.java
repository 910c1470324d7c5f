/*
 * Holds the parsed shape of a chat-completion reply: a list of choices, each wrapping a message
 * whose content is the reply text. It is read only through getters.
 */
package com.app.mentalhealth;

import java.util.List;

public class OpenAIResponse {
    private List<Choice> choices;

    public static class Choice {
        private Message message;

        public Message getMessage() {
            return message;
        }
    }

    public static class Message {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public List<Choice> getChoices() {
        return choices;
    }
}
