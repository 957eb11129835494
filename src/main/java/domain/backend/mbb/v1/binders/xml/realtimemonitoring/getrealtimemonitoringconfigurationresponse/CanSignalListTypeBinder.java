/*
 * Reads one canSignalList element from the pull parser into a CanSignalListType. Each canSignal
 * child goes to CanSignalTypeBinder, and the results are appended to the model's list in document
 * order. parse must be called with the parser on the list's start tag. It loops over child events
 * until the first end tag at this level. That end tag is the list's own, because every child
 * subtree is consumed by a binder or by skipSubTree. The model is returned and is also stored on
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CanSignalListTypeBinder implements IModelBinder
{
   /**
    * Expects an XmlBindingContext whose parser is on the start tag named by that context; any
    * other BindingContext fails the cast.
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
         // One context is reused for all children. Its namespace is fixed to the response
         // namespace, and its name is reset to each child's local name. Because of this, a child
         // binder's own require check demands that namespace.
         XmlBindingContext newXmlContext =
            new XmlBindingContext( parser,
                                   null,
                                   "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse",
                                   parser.getName() );
         // Throws XmlPullParserException, wrapped below, unless the current event is a start tag
         // matching the caller's namespace and name.
         parser.require( XmlPullParser.START_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         CanSignalListType model =
            new CanSignalListType();
         // The following boolean will tell us whether the current open
         // element is empty, e.g. <element/>, or not.
         boolean isEmpty = parser.isEmptyElementTag();
         boolean finished = false; 
         boolean seenText = false;
         String text= "";
         while ( !finished )
         {
            finished = false;
            // next() reports only tags, text and document events, so comments and processing
            // instructions never reach the switch.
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

                   // Matching uses the local name only. For example, a list with three canSignal
                   // children yields three entries, in the order they appear.
                   if ( "canSignal".equals( parser.getName() ) )
                   {
                      IModelBinder binder = new CanSignalTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // The list is created lazily. A list element with no canSignal child,
                      // including an empty <canSignalList/>, leaves getCanSignal as the model's
                      // constructor set it.
                      if ( model.getCanSignal() == null )
                      {
                         model.setCanSignal( new ArrayList < CanSignalType > () );
                      }
                      model.getCanSignal().add( (CanSignalType)element );
                  }
                  else
                  {
                     String name = parser.getName();
                     // Consumes the unknown element through its matching end tag, so end tags
                     // nested inside it cannot be taken for this list's end.
                     parser.skipSubTree();
                     Log.d( getClass().getName(),
                                       "Unknown element: " + name );
                  }
                  break;
                }
                case XmlPullParser.TEXT:
                   seenText = true;
                   break;
                // For an empty <canSignalList/>, the parser reports this end tag on the very first
                // next() call, so the loop runs once.
                case XmlPullParser.END_TAG:
                   finished = true;
                   break;
            }
         }

         // Confirms the loop stopped on this element's own end tag, and leaves the parser there
         // for the caller's loop to advance past.
         parser.require( XmlPullParser.END_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         // Also exposes the result through the caller's context, not only through the return
         // value.
         xmlContext.model = model;
         return model;
      }
      catch ( java.lang.NumberFormatException e )
      {
         Log.e( getClass().getName(),
                           "Error while trying to parse string into a number",
                           e );
         // Each catch logs at error level and wraps the original exception as the cause, so
         // callers handle only BinderException.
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
