/*
 * Builds a CanSignalType from one canSignal element, reading the dataType, id, name and position
 * children in whatever order they appear. Each recognised child is read by SimpleTypeBinder
 * through a shared context that carries the response namespace and the child's name. Text fields
 * get an empty string when that binder returns null, while position is parsed as a long.
 * Unrecognised children are skipped whole and logged at debug level. The loop ends at canSignal's
 * own end tag, and the parser is left there so CanSignalListTypeBinder can move on to the next
 * sibling.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CanSignalTypeBinder implements IModelBinder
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
         // The caller's context holds the element name it just matched, normally canSignal, along
         // with the namespace it chose. require checks both against the current start tag.
         parser.require( XmlPullParser.START_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         CanSignalType model =
            new CanSignalType();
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
                   // Updated before any child binder runs, so the binder's entry check compares
                   // against this child's name rather than the previous one.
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

                   // A repeated child overwrites the earlier value. With two name elements, the
                   // last one wins.
                   if ( "dataType".equals( parser.getName() ) )
                   {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // A null result from SimpleTypeBinder is stored as "", so this binder never
                      // sets dataType, id or name to null.
                      model.setDataType( ( element == null ? "" : (String)element ) );
                  }
                  else if ( "id".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setId( ( element == null ? "" : (String)element ) );
                  }
                  else if ( "name".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      model.setName( ( element == null ? "" : (String)element ) );
                  }
                  else if ( "position".equals( parser.getName() ) )
                  {
                      SimpleTypeBinder binder = new SimpleTypeBinder();
                      Object element = binder.parse( newXmlContext );
                      // position has no null fallback. "42" becomes 42L, but "", " 42", "4.2", a
                      // null result or 9223372036854775808 (one past the long range) throws
                      // NumberFormatException. The first catch turns that into a BinderException.
                      model.setPosition( Long.parseLong( (String) element ) );
                  }
                  else
                  {
                     String name = parser.getName();
                     // Leaves the parser on the unknown element's end tag, so the loop's next pass
                     // moves past it instead of ending early.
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
                  // Children are consumed whole, so this is canSignal's own end tag. Any field
                  // whose child never appeared keeps the model's default.
                  finished = true;
                  break;
            }
         }

         // Throws if the end tag reached does not belong to the element checked at entry.
         parser.require( XmlPullParser.END_TAG,
                         xmlContext.namespace,
                         xmlContext.name );
         // The caller can read the result from its context as well as from the return value.
         xmlContext.model = model;
         return model;
      }
      catch ( java.lang.NumberFormatException e )
      {
         Log.e( getClass().getName(),
                           "Error while trying to parse string into a number",
                           e );
         // The BinderException carries the original message and the NumberFormatException as its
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
