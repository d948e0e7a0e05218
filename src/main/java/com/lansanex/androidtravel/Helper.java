/*
 * Holds constants shared across screens: a socket timeout, a server path and the intro text.
 */
package com.lansanex.androidtravel;

public class Helper {
     public static final int MY_SOCKET_TIMEOUT_MS = 5000;

     public static final String PATH_TO_SERVER = "http://localhost:8765/news.json" ;

     /**
      * The text is HTML, an h3 heading followed by bullet lines that each end in a br tag, and
      * IntroActivity renders it through Html.fromHtml. That call treats the \n as whitespace, so
      * line breaks must come from the br tags.
      */
     public static final String motivation = "<h3>Motivation for creating this app</h3>\n" +
             "•\tIt gives you information you need to know about travelling abroad<br>" +
             "•\tIt gives you tips and schools you may want to apply to study<br>" +
             "•\tIt gives you detailed information about immigrating as a worker and permanent resident to Canada and Australia<br>" +
             "•\tIt gives you opportunity to value-added services relating to travelling out through our partners.<br>" +
             "•\tYou will be the first to know about new information through the push notification system. For example, the CIC express entry draw, scholarship information, discounted services from partners etc.<br>" +
             "•\tTo use efficiently, click on the links on the pages of the app. To get more information on the news and opportunities section, just click anywhere on the text under each title and it takes you to the website.";
}
