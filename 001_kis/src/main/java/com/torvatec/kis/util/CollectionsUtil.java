package com.torvatec.kis.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.iterators.ArrayIterator;

/**
 * Hilfsklasse für Listen, Maps, Collections
 * 
 */
public final class CollectionsUtil
{

   /**
    * The default size of a chunk when the caller gives none.
    */
   private static final int DEFAULT_MAX_CHUNK_SIZE = 900;

   private CollectionsUtil()
   {}

   /**
    * Zerlegt eine List in Teillisten der maximalen Länge pMaxChunkSize
    * 
    * @param <T> Elementtyp
    * @param pToChunkanize ein Array, das zerlegt werden soll
    * @param pMaxChunkSize maximale Größe eines Chunks
    * @return Collection<List<T>> eine Collection von Listen
    */
   public static <T> Collection<List<T>> getChunks(T[] pToChunkanize, int pMaxChunkSize)
   {
      return getChunks(new ArrayIterator(pToChunkanize), pMaxChunkSize);
   }

   /**
    * Zerlegt eine List in Teillisten der maximalen Länge
    * {@link #DEFAULT_MAX_CHUNK_SIZE}
    * 
    * @param <T> Elementtyp
    * @param pToChunkanize ein Array, das zerlegt werden soll
    * @return Collection<List<T>> eine Collection von Listen
    */
   public static <T> Collection<List<T>> getChunks(T[] pToChunkanize)
   {
      return getChunks(pToChunkanize, DEFAULT_MAX_CHUNK_SIZE);
   }

   /**
    * Zerlegt eine List in Teillisten der maximalen Länge pMaxChunkSize
    * 
    * @param <T> Elementtyp
    * @param pToChunkanize eine Liste, die zerlegt werden soll
    * @param pMaxChunkSize maximale Größe eines Chunks
    * @return Collection<List<T>> eine Collection von Listen
    */
   public static <T> Collection<List<T>> getChunks(Collection<T> pToChunkanize, int pMaxChunkSize)
   {
      // A null collection yields an empty result, unlike empty input, which gives a single empty
      // chunk.
      if (pToChunkanize == null)
      {
         return Collections.emptyList();
      }
      return getChunks(pToChunkanize.iterator(), pMaxChunkSize);
   }

   /**
    * Zerlegt eine List in Teillisten der maximalen Länge
    * {@link #DEFAULT_MAX_CHUNK_SIZE}
    * 
    * @param <T> Elementtyp
    * @param pToChunkanize eine Liste, die zerlegt werden soll
    * @return Collection<List<T>> eine Collection von Listen
    */
   public static <T> Collection<List<T>> getChunks(Collection<T> pToChunkanize)
   {
      return getChunks(pToChunkanize, DEFAULT_MAX_CHUNK_SIZE);
   }

   /**
    * Always returns at least one chunk, so empty input yields one empty list. A new chunk is
    * started only when more elements follow, which avoids a trailing empty chunk. For example,
    * 1800 elements with size 900 give two full chunks. If the size is 0 or negative, the equality
    * never holds and everything lands in one chunk.
    */
   private static <T> Collection<List<T>> getChunks(Iterator<T> pToChunkanize, int pMaxChunkSize)
   {
      List<List<T>> chunks = new ArrayList<List<T>>();
      List<T> chunk = new ArrayList<>();
      chunks.add(chunk);

      while (pToChunkanize.hasNext())
      {
         T entry = pToChunkanize.next();
         chunk.add(entry);

         if (chunk.size() == pMaxChunkSize && pToChunkanize.hasNext())
         {
            chunk = new ArrayList<>();
            chunks.add(chunk);
         }
      }

      return chunks;
   }
}
