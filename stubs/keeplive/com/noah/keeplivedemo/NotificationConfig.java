/* Stand-in for the private keep-alive library (com.noah.keeplivedemo), which no registry serves: the notification config type; the project only passes it around and reads nothing from it. */
package com.noah.keeplivedemo;

public class NotificationConfig {
}
