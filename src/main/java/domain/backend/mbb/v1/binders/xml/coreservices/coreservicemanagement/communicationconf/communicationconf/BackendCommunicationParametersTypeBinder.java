/*
 * Binds an element holding backend communication settings into a
 * BackendCommunicationParametersType, taking every value from three attributes on the start tag.
 * After the attributes are copied, the pull loop walks the element's content. It skips each child
 * subtree and ends at the first END_TAG at this depth, which is the element's own closing tag. A
 * malformed backoff number or any parser failure is logged and reported as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.BackendCommunicationParametersType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class BackendCommunicationParametersTypeBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext bindingContext = (XmlBindingContext) context;
         KXmlParser parser = bindingContext.parser;

         parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

         XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

         // Precondition: the parser is on this element's START_TAG in the expected namespace.
         // Otherwise the XmlPullParserException becomes a BinderException.
         parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);

         BackendCommunicationParametersType model = new BackendCommunicationParametersType();

         // Attributes are read while the parser is still on the start tag, because next() below
         // moves it off, and after that attribute access no longer refers to this element.
         for (int i = 0, c = parser.getAttributeCount(); i < c; i++) {
            handleAttribute(parser, model, i);
         }

         parser.isEmptyElementTag();

         boolean hasText = false;

         // Each iteration pulls one event, and the loop exits only on an END_TAG. Because each
         // child subtree is consumed whole, that END_TAG is this element's own.
         loop:
         for (int event = KXmlParser.END_DOCUMENT; ;) {
            event = parser.next();

            parser.getText();

            switch (event) {
               case KXmlParser.START_TAG: {
                  childBindingContext.name = parser.getName();

                  String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                  if (type != null) {
                     int i = type.indexOf(':');

                     if (i > -1) {
                        type = type.substring(i + 1);
                     }
                  }

                  // This type has no child elements, so every element is skipped
                  String tag = parser.getName();

                  // skipSubTree consumes the child through its matching end tag, so nested
                  // END_TAGs never reach the END_TAG case below. For example, with
                  // <a><x><y/></x></a>, x and y are skipped and the loop stops on </a>.
                  parser.skipSubTree();

                  Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(tag).toString());

                  break;
               }
               case KXmlParser.END_TAG: {
                  break loop;
               }
               case KXmlParser.TEXT: {
                  hasText = true;

                  break;
               }
               default: {
                  break;
               }
            }
         }

         // Confirms the closing tag belongs to this element. The parser stays on it, so the
         // enclosing binder's next() resumes after the element.
         parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);

         bindingContext.model = model;

         return model;
      } catch (NumberFormatException exception) {
         // This is raised by Long.parseLong in handleAttribute; a backoff value such as "5s" ends
         // up here and is rethrown as BinderException.
         Log.e(getClass().getName(), "Error while trying to parse string into a number", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (IOException exception) {
         Log.e(getClass().getName(), "I/O error while binding", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (XmlPullParserException exception) {
         Log.e(getClass().getName(), "Failed to parse XML input", exception);

         throw new BinderException(exception.getMessage(), exception);
      }
   }

   /**
    * Copies one attribute onto the model, matched by exact, case-sensitive local name. Names that
    * are not recognised leave the model unchanged.
    */
   private void handleAttribute(KXmlParser parser, BackendCommunicationParametersType model, int index) throws XmlPullParserException, IOException {
      String name = parser.getAttributeName(index);

      if ("establishConnectionUponClamp15".equals(name)) {
         model.setEstablishConnectionUponClamp15(Booleans.parseBoolean(parser.getAttributeValue(index)));
      } else if ("establishConnectionUponClamp15Backoff".equals(name)) {
         // Parsed as a signed 64-bit decimal: "30000" is stored as 30000L, while non-digits or
         // values beyond Long.MAX_VALUE throw NumberFormatException.
         model.setEstablishConnectionUponClamp15Backoff(Long.parseLong(parser.getAttributeValue(index)));
      } else if ("useLongPollWithAlwaysOn".equals(name)) {
         model.setUseLongPollWithAlwaysOn(Booleans.parseBoolean(parser.getAttributeValue(index)));
      }
   }
}
