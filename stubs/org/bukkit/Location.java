// Stand-in for the server API's location: a place in a world.
package org.bukkit;

public class Location {
}
