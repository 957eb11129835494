/*
 * Collects the value of every dataGroupId child of one dataGroupsToBeSentList element into a list
 * of strings held by a DataGroupsToBeSentListType. Each value is read by SimpleTypeBinder, using a
 * shared context that carries the response namespace and the child's name. Values are appended in
 * document order, with duplicates kept. Other children are skipped whole and logged. The parser
 * must be on the list's start tag at entry and is left on its end tag at return.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.DataGroupsToBeSentListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataGroupsToBeSentListTypeBinder implements IModelBinder
{
   public Object parse( BindingContext context ) throws BinderException
   {
      try
      {
         XmlBindingContext xmlContext = (XmlBindingContext)context;
         KXmlParser parser = xmlContext.parser;
         // Make sure the feature is turned on...
         parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES,
                            true );
         XmlBindingContext newXmlContext =
            new XmlBindingContext( parser,
                                   null,
                                   "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse",
                                   parser.getName() );
         // Fails, and is wrapped into a BinderException below, unless the parser is on the start
         // tag the caller named.
         parser.require( XmlPullParser.START_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         DataGroupsToBeSentListType model =
            new DataGroupsToBeSentListType();
         // The following boolean will tell us whether the current open
         // element is empty, e.g. <element/>, or not.
         boolean isEmpty = parser.isEmptyElementTag();
         boolean finished = false; 
         boolean seenText = false;
         String text= "";
         while ( !finished )
         {
            finished = false;
            int eventType = parser.next();
            text = parser.getText();
            switch ( eventType )
            {
               case XmlPullParser.START_TAG:
                {
                   // Each child's name is set on the shared context before its binder is called,
                   // because that binder checks the start tag against it.
                   newXmlContext.name = parser.getName();
                   String typeName = parser.getAttributeValue(
                      "http://www.w3.org/2001/XMLSchema-instance",
                      "type" );
                   if ( typeName != null )
                   {
                      int colonIndex = typeName.indexOf( ':' );
                      if ( colonIndex > -1 )
                      {
                         typeName = typeName.substring(
                            colonIndex + 1 );
                      }
                   }

                   if ( "dataGroupId".equals( parser.getName() ) )
                   {
                      // Created on the first dataGroupId only. A list element without any
                      // dataGroupId child leaves the list as the model's constructor set it.
                      if ( model.getDataGroupId() == null )
                      {
                         model.setDataGroupId( new ArrayList < String > () );
                      }
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // A null result is stored as "" rather than dropped, so the list length
                      // equals the number of dataGroupId children. For example, values A, null, A
                      // give ["A", "", "A"].
                      model.getDataGroupId().add( ( element == null ? "" : (String)element ) );
                  }
                  else
                  {
                     String name = parser.getName();
                     // Consumes the unknown element through its own end tag, so only this list's
                     // end tag can stop the loop.
                     parser.skipSubTree();
                     Log.d( getClass().getName(),
                                       "Unknown element: " + name );
                  }
                  break;
               }
               case XmlPullParser.TEXT:
                  seenText = true;
                  break;
               case XmlPullParser.END_TAG:
                  // The first end tag at this level closes the list. For an empty
                  // <dataGroupsToBeSentList/>, it is the first event after the start tag.
                  finished = true;
                  break;
            }
         }

         // Checks that the loop ended on the element entered, and leaves the parser on that end
         // tag for the parent's loop.
         parser.require( XmlPullParser.END_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         // The model is published on the caller's context as well as returned.
         xmlContext.model = model;
         return model;
      }
      catch ( java.lang.NumberFormatException e )
      {
         Log.e( getClass().getName(),
                           "Error while trying to parse string into a number",
                           e );
         // Each catch logs the failure and rethrows it as BinderException with the original as
         // cause.
         throw new BinderException( e.getMessage(), e );
      }
      catch ( IOException e )
      {
         Log.e( getClass().getName(),
                           "I/O error while binding",
                           e );
         throw new BinderException( e.getMessage(), e );
      }
      catch ( XmlPullParserException e )
      {
         Log.e( getClass().getName(),
                           "Failed to parse XML input",
                           e );
         throw new BinderException( e.getMessage(), e );
      }
   }
}
