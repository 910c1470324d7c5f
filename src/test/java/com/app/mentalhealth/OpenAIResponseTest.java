/*
 * Parses a sample chat completion reply with Gson and checks that the first choice's message
 * content comes through; it runs as a plain JUnit test with no Android runner.
 */
package com.app.mentalhealth;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class OpenAIResponseTest {

    @Test
    public void chatCompletionReplyGivesItsContent() {
        String json = "{\"id\":\"chatcmpl-1\",\"object\":\"chat.completion\",\"choices\":[{\"index\":0,"
                + "\"message\":{\"role\":\"assistant\",\"content\":\"Take a deep breath.\"},\"finish_reason\":\"stop\"}]}";
        OpenAIResponse response = new Gson().fromJson(json, OpenAIResponse.class);
        assertEquals("Take a deep breath.", response.getChoices().get(0).getMessage().getContent());
    }
}
