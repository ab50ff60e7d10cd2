package app.ui;

import model.Folder;

import java.io.File;
import java.util.Comparator;

/**
 * Orders folders by the last path segment of their names, ignoring case, so "x/apple" sorts before
 * "a/Zoo".
 */
final class FileNameComparator implements Comparator<Folder>
{

    @Override
    public int compare(Folder folder, Folder folder1)
    {
        return (new File(folder.getName())).getName().compareToIgnoreCase((new File(folder1.getName())).getName());
    }
}
