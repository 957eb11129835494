/*
 * Binds the response element named in the caller's context into a
 * GetRealTimeMonitoringConfigurationResponseType. The frequency attribute is read first, while the
 * parser is still on the start tag. Child elements are then dispatched by local name:
 * canSignalList and dataGroupsToBeSentList go to their own list binders, and scalar children go
 * through SimpleTypeBinder and are stored as strings, longs or booleans. All child binders share
 * one context object whose name is updated per child. Each child is consumed through its end tag,
 * so the first end tag the loop meets closes the response. BinderException from nested binders
 * propagates unchanged, and number, parser and I/O errors raised here are wrapped into one.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.DataGroupsToBeSentListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetRealTimeMonitoringConfigurationResponseTypeBinder implements IModelBinder
{
   /**
    * The parser must be on the response start tag. It returns on the matching end tag, with the
    * model also stored on the context.
    */
   public Object parse( BindingContext context ) throws BinderException
   {
      try
      {
         XmlBindingContext xmlContext = (XmlBindingContext)context;
         KXmlParser parser = xmlContext.parser;
         // Make sure the feature is turned on...
         parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES,
                            true );
         // Shared by every child binder. The namespace stays fixed while the name is overwritten
         // for each child, so children must be in the response namespace to pass their binder's
         // entry check.
         XmlBindingContext newXmlContext =
            new XmlBindingContext( parser,
                                   null,
                                   "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse",
                                   parser.getName() );
         parser.require( XmlPullParser.START_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         // parse the attributes
         GetRealTimeMonitoringConfigurationResponseType model =
            new GetRealTimeMonitoringConfigurationResponseType();
         // Loop through the attributes
         int attributeCount = parser.getAttributeCount();
         // Attributes can be read only while the parser is on the start tag, so they are handled
         // before the first next() call below.
         for ( int i = 0; i < attributeCount; i++ )
         {
            // Each attribute index is offered to handleAttribute. Only frequency is used; the rest
            // are ignored without logging.
            handleAttribute( parser, model, i );
         }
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

                   // The list binder consumes the whole canSignalList subtree and returns with the
                   // parser on that list's end tag.
                   if ( "canSignalList".equals( parser.getName() ) )
                   {
                      IModelBinder binder = new CanSignalListTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // A second canSignalList replaces the first rather than merging with it.
                      model.setCanSignalList( (CanSignalListType)element );
                  }
                  else if ( "cfgVersion".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // cfgVersion, standard and url fall back to "" when SimpleTypeBinder returns
                      // null.
                      model.setCfgVersion( ( element == null ? "" : (String)element ) );
                  }
                  else if ( "dataGroupsToBeSentList".equals( parser.getName() ) )
                  {
                      // dataGroupsToBeSentList works like canSignalList. Its binder owns the
                      // subtree, and a later occurrence replaces an earlier one.
                      IModelBinder binder = new DataGroupsToBeSentListTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setDataGroupsToBeSentList( (DataGroupsToBeSentListType)element );
                  }
                  else if ( "duration".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // Long fields use Long.parseLong with no fallback. duration "3600" becomes
                      // 3600L, but "", " 3600", "3.5" or a null result throws
                      // NumberFormatException, which aborts the whole response as a
                      // BinderException. Every Long setter below follows the same rule.
                      model.setDuration( Long.parseLong( (String) element ) );
                  }
                  else if ( "loggingDataSetsWM".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setLoggingDataSetsWM( Long.parseLong( (String) element ) );
                  }
                  else if ( "loggingFrequencyWM".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setLoggingFrequencyWM( Long.parseLong( (String) element ) );
                  }
                  else if ( "loggingMemoryRange".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setLoggingMemoryRange( Long.parseLong( (String) element ) );
                  }
                  else if ( "loggingMemoryRangeWM".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setLoggingMemoryRangeWM( Long.parseLong( (String) element ) );
                  }
                  else if ( "port".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setPort( Long.parseLong( (String) element ) );
                  }
                  else if ( "sendRangeDataSetsWM".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setSendRangeDataSetsWM( Long.parseLong( (String) element ) );
                  }
                  else if ( "sendRangeTimeWM".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setSendRangeTimeWM( Long.parseLong( (String) element ) );
                  }
                  else if ( "sendWhileBackupBatt".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // The raw string goes to Booleans.parseBoolean without the null-to-""
                      // fallback used for text fields. sendWhileCharging below is handled the same
                      // way.
                      model.setSendWhileBackupBatt( Booleans.parseBoolean((String)element) );
                  }
                  else if ( "sendWhileCharging".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setSendWhileCharging( Booleans.parseBoolean((String)element) );
                  }
                  else if ( "standard".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // Like cfgVersion, a null value is stored as "".
                      model.setStandard( ( element == null ? "" : (String)element ) );
                  }
                  else if ( "url".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setUrl( ( element == null ? "" : (String)element ) );
                  }
                  else if ( "warningModeLevel".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // warningModeLevel and warningModeSignal are longs, so a non-numeric value
                      // fails the whole bind.
                      model.setWarningModeLevel( Long.parseLong( (String) element ) );
                  }
                  else if ( "warningModeSignal".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setWarningModeSignal( Long.parseLong( (String) element ) );
                  }
                  else
                  {
                     String name = parser.getName();
                     // Skips the unknown element and its whole subtree, so its inner end tags
                     // cannot end this loop.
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
                  // The first end tag seen here is the response's own, because every child subtree
                  // has already been consumed. Children that never appeared leave their model
                  // properties at their defaults.
                  finished = true;
                  break;
            }
         }

         // Confirms the closing tag matches the namespace and name checked at entry.
         parser.require( XmlPullParser.END_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         // Stores the result on the caller's context as well as returning it.
         xmlContext.model = model;
         return model;
      }
      catch ( java.lang.NumberFormatException e )
      {
         Log.e( getClass().getName(),
                           "Error while trying to parse string into a number",
                           e );
         // Only NumberFormatException, IOException and XmlPullParserException are caught here.
         // Each is logged and rethrown as BinderException with its cause.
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

   /**
    * Handles one attribute of the response start tag by index, so it must run while the parser is
    * still on that tag.
    */
   private void handleAttribute( KXmlParser parser, GetRealTimeMonitoringConfigurationResponseType model, int attributeIndex ) throws XmlPullParserException, IOException
   {
      String attributeName = parser.getAttributeName( attributeIndex );
      // With namespace processing on, getAttributeName returns the local name, so a prefixed
      // frequency attribute also matches.
      if ( "frequency".equals( attributeName ) )
      {
         // "10" becomes 10L. A non-numeric or out-of-range value throws NumberFormatException,
         // which propagates to parse and is wrapped into a BinderException there.
         model.setFrequency( Long.parseLong(parser.getAttributeValue( attributeIndex )) );
      }
   }
}
