/*
 * Binds a simple element whose text content becomes a ResetFlagType value. After checking that the
 * parser is on the expected start tag, it reads the text and converts it with
 * ResetFlagType.fromString, leaving the parser on the end tag for the closing check. I/O and XML
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.ResetFlagType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResetFlagTypeBinder implements IModelBinder{

     public java.lang.Object parse(BindingContext iContext) throws BinderException {
          try {
               XmlBindingContext context = (XmlBindingContext)iContext;
               KXmlParser parser = context.parser;
               parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
               ResetFlagType model = null;
               parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
               if(parser.getName().equals(context.name)) {
                    // nextText returns the element's text, or an empty string for an empty
                    // element, and moves the parser to the end tag. A nested child element makes
                    // it throw XmlPullParserException instead.
                    model = ResetFlagType.fromString(parser.nextText());
               }
               parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
               context.model = model;
               return model;
          }
          catch(IOException ioe){
               Log.e(this.getClass().getName(), "I/O error while binding", ioe);
               throw new BinderException(ioe.getMessage(), ioe);
          }
          catch(XmlPullParserException xe){
               Log.e(this.getClass().getName(), "Failed to parse XML input", xe);
               throw new BinderException(xe.getMessage(), xe);
          }
     }


}
