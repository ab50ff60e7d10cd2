/*
 * Orders audio items by date, newest first; AllAudioAdapter.addItems uses it to sort each batch.
 */
package telredex.photo.video.gallery.telredex.audio.add.adapter;

import java.util.Comparator;

import model.AudioItem;

class DateDescComparator implements Comparator<AudioItem> {
        final AllAudioAdapter adapter;

        DateDescComparator(AllAudioAdapter allAudioAdapter) {
            this.adapter = allAudioAdapter;
        }

        @Override
        public int compare(AudioItem audioItem, AudioItem audioItem2) {
            // The arguments are swapped to reverse the order: dates 200 and 100 give
            // Long(100).compareTo(200) = -1, so 200 sorts first.
            return Long.valueOf(audioItem2.getDate()).compareTo(audioItem.getDate());
        }
    }
