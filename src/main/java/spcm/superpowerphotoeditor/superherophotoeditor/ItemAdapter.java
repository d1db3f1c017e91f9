package spcm.superpowerphotoeditor.superherophotoeditor;

/** The type of Act_Tattoo.itemAdapter, a field that nothing sets or reads. */
class ItemAdapter {
}
