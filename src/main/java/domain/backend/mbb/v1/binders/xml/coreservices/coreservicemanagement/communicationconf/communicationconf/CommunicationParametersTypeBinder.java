/*
 * Binds a communication-parameters element into a CommunicationParametersType. The profileID
 * attribute comes from the start tag, and three kinds of child element are each handed to their
 * own binder through one shared child context. The pull loop dispatches on each child's local name
 * and collects repeated mobileNetworkParameters entries into a list. For
 * backendCommunicationParameters and voiceConnectionParametersSet, each occurrence replaces the
 * previous one through the setter, and any other child is skipped. Each nested binder returns with
 * the parser on that child's END_TAG, so the loop's own END_TAG case is reached only at this
 * element's closing tag.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.BackendCommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CommunicationParametersTypeBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext bindingContext = (XmlBindingContext) context;
         KXmlParser parser = bindingContext.parser;

         parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

         // One context is reused for every child. Its namespace is fixed to the communication
         // configuration namespace and its name is reset per child, so a child from another
         // namespace is rejected by nested binders that require that namespace, as
         // BackendCommunicationParametersTypeBinder does.
         XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

         parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);

         Object handlingResult;

         CommunicationParametersType model = new CommunicationParametersType();

         // Attributes are read before the loop because next() moves the parser off the start tag.
         for (int i = 0, c = parser.getAttributeCount(); i < c; i++) {
            handleAttribute(parser, model, i);
         }

         parser.isEmptyElementTag();

         boolean hasText = false;

         loop:
         for (int event = KXmlParser.END_DOCUMENT; ;) {
            event = parser.next();

            parser.getText();

            switch (event) {
               case KXmlParser.START_TAG:
                  // This must run before the nested parse call, since the child binder's START_TAG
                  // require compares against this name.
                  childBindingContext.name = parser.getName();

                  String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                  if (type != null) {
                     int i = type.indexOf(':');

                     if (i > -1) {
                        type = type.substring(i + 1);
                     }
                  }

                  if ("backendCommunicationParameters".equals(parser.getName())) {
                     // The nested binder consumes the child through its END_TAG, so the next
                     // next() here sees the following sibling or this element's closing tag.
                     handlingResult = (new BackendCommunicationParametersTypeBinder()).parse(childBindingContext);

                     model.setBackendCommunicationParameters((BackendCommunicationParametersType) handlingResult);
                  } else if ("mobileNetworkParameters".equals(parser.getName())) {
                     handlingResult = (new MobileNetworkParametersTypeBinder()).parse(childBindingContext);

                     // The list is created only on the first occurrence, so two
                     // mobileNetworkParameters children give a list of two in document order.
                     if (model.getMobileNetworkParameters() == null) {
                        model.setMobileNetworkParameters(new ArrayList<>());
                     }

                     model.getMobileNetworkParameters().add((MobileNetworkParametersType) handlingResult);
                  } else if ("voiceConnectionParametersSet".equals(parser.getName())) {
                     handlingResult = (new VoiceConnectionParametersSetTypeBinder()).parse(childBindingContext);

                     // A second voiceConnectionParametersSet child replaces the first through this
                     // setter.
                     model.setVoiceConnectionParametersSet((VoiceConnectionParametersSetType) handlingResult);
                  } else {
                     String tag = parser.getName();

                     // Unknown children, such as one named mobileNetworkParameter, are consumed
                     // whole so the loop stays at this element's depth.
                     parser.skipSubTree();

                     Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(tag).toString());
                  }

                  break;
               case KXmlParser.END_TAG: {
                  // Reached only for this element's closing tag, because every child is consumed
                  // up to its own END_TAG, either by a nested binder or by skipSubTree.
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

         parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);

         bindingContext.model = model;

         return model;
      } catch (NumberFormatException exception) {
         // A profileID such as "12a" in handleAttribute lands here and is rethrown as
         // BinderException.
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
    * Only the profileID attribute is recognised; any other attribute leaves the model unchanged.
    */
   private void handleAttribute(KXmlParser parser, CommunicationParametersType model, int index) throws XmlPullParserException, IOException {
      String name = parser.getAttributeName(index);

      if ("profileID".equals(name)) {
         // Long.parseLong accepts an optional sign and decimal digits, so "-7" is stored as -7 and
         // "0x10" throws NumberFormatException.
         model.setProfileID(Long.parseLong(parser.getAttributeValue(index)));
      }
   }
}
